/*
 * Holds seven nullable string payment fields as a Serializable value; `package` needs backticks
 * because it is a Kotlin keyword.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class WXPay(
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val `package`: String? = null,
    val timestamp: String? = null,
    val noncestr: String? = null,
    val sign: String? = null
) : Serializable
