package com.branoto.zyydt.bean

import java.io.Serializable

/**
 * body is the signed order string handed to the Alipay SDK as is.
 */
data class AliPay(
    val body: String? = null
) : Serializable
