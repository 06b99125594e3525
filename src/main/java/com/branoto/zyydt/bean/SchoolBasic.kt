/*
 * Holds a school's address, affiliation and creation date; only the address can be reassigned.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class SchoolBasic(
    var address: String? = null,
    val belong: String? = null,
    val createDate: String? = null
): Serializable
