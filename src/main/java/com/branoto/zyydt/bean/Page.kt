/*
 * Holds one page of records of any type with its paging figures, all nullable so missing values
 * stay null, plus an optional condition carrying admission possibility counts.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class Page<T>(
    var offset: Int? = null,
    val limit: Int? = null,
    val total: Int? = null,
    val size: Int? = null,
    val pages: Int? = null,
    val current: Int? = null,
    val searchCount: Boolean? = null,
    val openSort: Boolean? = null,
    val asc: Boolean? = null,
    val records: List<T> = ArrayList(),
    val condition: Condition? = null
) {
    /**
     * Only these nested types are Serializable; Page itself is not.
     */
    data class Condition(val admissionPossibilityCount: List<ConditionNumber> = ArrayList()) :
        Serializable

    data class ConditionNumber(
        val admissionPossibility: String? = null,
        val admissionPossibilityName: String? = null,
        val admissionPossibilityCount: String? = null
    ) : Serializable
}
