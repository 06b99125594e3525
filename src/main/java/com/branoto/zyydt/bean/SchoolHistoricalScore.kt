/*
 * Serializable bundle of year, branch and admission lists, each empty by default.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class SchoolHistoricalScore (
        val year: List<SchoolYear> = ArrayList(),
        val branch: List<SchoolBranch> = ArrayList(),
        val admissionList: List<SchoolScore> = ArrayList()
) : Serializable
