/*
 * Carries one year's admission result for a college, with every figure kept as a string. Each
 * getter returns "-" when its figure is missing, empty or "0", and returns any other text
 * unchanged.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class SchoolScore(
    val id: String? = null,
    val collegeName: String? = null,  //院校名称
    val admissionYear: String? = null, //录取年份
    val admissionBranch: String? = null, //科类
    val admissionBatch: String? = null, //录取批次
    val admissionNumber: String? = null,  //录取人数
    val minScore: String? = null, //最小分
    val minRank: String? = null, //最低位次
    val averageScore: String? = null, //平均分
    val averageRank: String? = null, //平均位次
    val special: String? = null
) : Serializable {

    /**
     * 返回最低分
     */
    fun getMinScoreString(): String? {
        // The check is on the text only, so "0" gives "-" while "512" or "00" is returned as is,
        // and the result is never null.
        return if (minScore.isNullOrEmpty()) {
            "-"
        } else if (minScore == "0") {
            "-"
        } else minScore
    }


    /**
     * 返回最低位次
     */
    fun getMinRankString(): String? {
        // Same rule as the minimum score: "0" or blank means no rank and becomes "-".
        return if (minRank.isNullOrEmpty()) {
            "-"
        } else if (minRank == "0") {
            "-"
        } else minRank
    }

    /**
     * 返回平均分
     */
    fun getAverageScoreString(): String? {
        // An average stored as "0" is treated as absent and shown as "-".
        return if (averageScore.isNullOrEmpty()) {
            "-"
        } else if (averageScore == "0") {
            "-"
        } else averageScore
    }


    /**
     * 返回平均位次
     */
    fun getAverageRankString(): String? {
        // Null, empty or "0" gives "-"; any other text is returned unchanged.
        return if (averageRank.isNullOrEmpty()) {
            "-"
        } else if (averageRank == "0") {
            "-"
        } else averageRank
    }
}
