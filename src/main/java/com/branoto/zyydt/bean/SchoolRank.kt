/*
 * Holds one ranking entry for a college, whose numeric type code and rank text the getters turn
 * into display strings.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class SchoolRank(
    var id: Int? = null,
    val rank: String? = null,
    val type: String? = null,
    val year: String? = null,
    val content: String? = null
) : Serializable {

    /**
     * 获取解析的排名内容
     */
    fun getTypeString(): String {
        // Maps code "1" to "6" to a name; null or any other code gives "未知".
        return when (type) {
            "1" -> "软科"
            "2" -> "校友会"
            "3" -> "武书连"
            "4" -> "US"
            "5" -> "QS"
            "6" -> "泰晤士"
            else -> "未知"
        }
    }

    /**
     * 获取排名
     */
    fun getRankString(): String? {
        // Null or empty gives "-", so the result is never null.
        return if (rank.isNullOrEmpty()) {
            "-"
        } else rank
    }

}
