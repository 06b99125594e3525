/*
 * Holds the filter choices for recruitment lists as three lists of single-field wrappers for year,
 * batch and type, each list empty by default and serializable.
 */
package com.branoto.zyydt.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 招考筛选
 */
data class RecruitStudentsFilter(
    val year: List<Year> = ArrayList(),
    val batchName: List<Batch> = ArrayList(),
    val typeName: List<Type> = ArrayList()
) : Serializable {
    /**
     * 年份
     */
    data class Year(
        val year: String? = null
    ) : Serializable

    /**
     * One batch option; batchName stays null when none is given.
     */
    data class Batch(
        val batchName: String? = null
    ) : Serializable

    /**
     * One subject type option, holding only its name.
     */
    data class Type(
        val typeName: String? = null
    ) : Serializable
}
