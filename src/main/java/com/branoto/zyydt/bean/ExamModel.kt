/*
 * Serializable province exam model whose modelStatus 0 to 3 maps to a named scheme label, else an
 * unknown-mode label.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class ExamModel(
    val id: String? = null,
    val provinceCode: String? = null,
    val provinceName: String? = null,
    var modelStatus: Int = 0
) : Serializable {
    val modelStatusString: String
        /**
         * JvmName avoids a JVM signature clash with getModelStatusString().
         */
        @JvmName("modelStatusString") get() = getModelStatusString()

    fun getModelStatusString(): String {
        return when (modelStatus) {
            0 -> "文理选科模式"
            1 -> "3+1+2模式"
            2 -> "3+3模式"
            3 -> "3+7+3模式"
            else -> "未知模式"
        }
    }
}
