/*
 * Stores a user's subject choices, score and rank, and builds a short subject label from them;
 * chooseSubject is one comma-separated string that is split on each call.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

class Volunteer : Serializable {
    var id: String? = null
    var userId: String? = null
    var preferredSubject: String? = null
    var chooseSubject: String? = null
    var admissionBranch: String? = null
    var score: String? = null
    var rank: String? = null

    /**
     * JvmName renames the getter so it does not clash on the JVM with getChooseSubjectList().
     */
    val chooseSubjectList: List<String>
        @JvmName("chooseSubjectList") get() = getChooseSubjectList()

    fun getChooseSubjectList(): List<String> {
        val s = chooseSubject ?: return ArrayList()
        return s.split(",").toMutableList()
    }

    // Builds a short label from the first character of each subject, joined by p
    fun getSubject(p: String = ""): String {
        try {
            if (!admissionBranch.isNullOrEmpty()) {
                return admissionBranch.toString()
            }
            // Example: preferred "Physics", chooseSubject "Chemistry,Biology", p "/" gives
            // "P/C/B".
            val sb = StringBuilder()
            val pre = preferredSubject
            if (pre != null)
                sb.append(pre.substring(0, 1)).append(p)
            val list = getChooseSubjectList()
            for (i in list.indices) {
                sb.append(list[i].substring(0, 1))
                if (i != list.size - 1) {
                    sb.append(p)
                }
            }
            return sb.toString()
        } catch (e: Exception) {
            return "解析异常"
        }

    }
}
