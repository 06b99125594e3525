/*
 * Carries two Base64 image strings plus a token and secretKey, all nullable and null by default.
 */
package com.branoto.zyydt.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SlideCode(
    val originalImageBase64: String? = null,
    val jigsawImageBase64: String? = null,
    val token: String? = null,
    val secretKey: String? = null
) : Serializable
