/*
 * Serializable record for a major: nullable string fields, with descriptive text fields defaulting
 * to a placeholder rather than null, plus two helpers deriving display text.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class Major(
    val id: String? = null,
    val name: String? = null,
    /**
     * 专业类型：1本科专业、2专科专业、3特色专业
     */
    val type: String? = null,
    val code: String? = null,
    val degree: String? = "空",
    val limitYear: String? = null,
    val levelName: String? = null,
    val rateSex: String? = null,
    var content: String? = "空",
    var course: String? = "空",
    var celebrity: String? = "空",
    var direction: String? = "空"
) : Serializable {
    /**
     * Falls back to "-:-" when rateSex is null, empty or exactly ":".
     */
    fun getMan2Sex() = rateSex?.takeIf { it.isNotEmpty() && it != ":" } ?: "-:-"
    /**
     * Null or any code other than 1–3 gets the fallback label.
     */
    fun getTypeString() = when (type) {
        "1" -> "本科专业"
        "2" -> "专科专业"
        "3" -> "特色专业"
        else -> "未知专业"
    }
}
