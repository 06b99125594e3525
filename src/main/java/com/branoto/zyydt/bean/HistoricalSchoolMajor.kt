package com.branoto.zyydt.bean

import java.io.Serializable

/**
 * Counts, scores and ranks are strings; a null one shows as "-".
 */
data class HistoricalSchoolMajor(
    val special: String? = null,
    val admissionNumber: String? = null,
    val minScore: String? = null,
    val minRank: String? = null
) : Serializable
