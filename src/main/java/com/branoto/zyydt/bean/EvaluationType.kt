/*
 * Serializable grouping of evaluations under a type id and name.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class EvaluationType(
    val typeId: String? = null,
    val name: String? = null,
    val evaluateList: MutableList<Evaluation> = mutableListOf()
) : Serializable
