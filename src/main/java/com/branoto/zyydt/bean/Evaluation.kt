/*
 * Describes one evaluation with its text metadata, an isTest value and a question count that both
 * default to 0, and an optional nested report holding text content; both classes are Serializable.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class Evaluation(
    val typeId: String? = null,
    val id: String? = null,
    val title: String? = null,
    val introduce: String? = null,
    val img: String? = null,
    val num: String? = null,
    val code: String? = null,
    val regulation: String? = null,
    val isTest: Int = 0,
    val createTime: String? = null,
    val evaluateReport: EvaluateReport? = null,
    val questionCount: Int = 0
) : Serializable {
    data class EvaluateReport(
        val content: String? = null
    ) : Serializable
}
