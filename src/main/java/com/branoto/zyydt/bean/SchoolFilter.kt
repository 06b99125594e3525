/*
 * Serializable filter options: three string lists and a Province list, each empty by default.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class SchoolFilter (
        val level: List<String> = ArrayList(),
        val schoolNature: List<String> = ArrayList(),
        val type: List<String> = ArrayList(),
        val province: List<Province> = ArrayList()
) : Serializable
