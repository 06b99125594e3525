/*
 * Pairs a title with an integer srcId, both null by default.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class PayMode(
    val title: String? = null,
    val srcId: Int? = null,
) : Serializable
