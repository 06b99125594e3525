/*
 * Wraps a single nullable url string, which stays null unless one is supplied.
 */
package com.branoto.zyydt.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UpFile(
    val url: String? = null
) : Serializable
