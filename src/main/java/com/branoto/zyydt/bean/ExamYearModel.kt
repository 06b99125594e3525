/*
 * Year strings and Province entries; both default to empty lists rather than null.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

class ExamYearModel(
    val year: List<String> = arrayListOf(),
    val province: List<Province> = arrayListOf()
) : Serializable
