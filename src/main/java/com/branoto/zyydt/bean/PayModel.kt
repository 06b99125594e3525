/*
 * Describes one priced option as strings; check is the only mutable field and starts false.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class PayModel(
    var check: Boolean = false,
    val years: String? = null,
    val price: String? = null,
    val originalPrice: String? = null,
    val year: String? = null,
    val expirationTime: String? = null,
) : Serializable
