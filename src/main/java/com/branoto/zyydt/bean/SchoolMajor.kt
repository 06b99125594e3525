/*
 * Serializable major entry with admission figures, where counts, scores and ranks default to zero
 * and typeString turns the type code into a label.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class SchoolMajor(
        var type: String? = null,//类型
        var specialList: List<Major> = ArrayList(),
        var id: Int? = null,
        //0/1（已收藏）
        var isCollection: Int = 0,
        val provinceCode: String? = null,
        val collegeName: String? = null,
        val admissionYear: String? = null,
        val admissionBranch: String? = null,
        val professional: String? = null,
        val admissionNumber: Int = 0,
        val minScore: Int = 0,
        val minRank: Int = 0,
        val averageScore: Int = 0,
        val averageRank: Int = 0
) : Serializable {
    /**
     * Codes "1", "2" and "3" map to their labels, while null or any other code gives the unknown
     * label.
     */
    val typeString: String
        get() = when (type) {
            "1" -> "本科专业"
            "2" -> "专科专业"
            "3" -> "特色专业"
            else -> "未知专业"
        }
}
