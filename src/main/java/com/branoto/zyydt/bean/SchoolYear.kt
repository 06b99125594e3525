/*
 * Serializable holder for one optional year string, null by default.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class SchoolYear(
    val year: String? = null
) : Serializable
