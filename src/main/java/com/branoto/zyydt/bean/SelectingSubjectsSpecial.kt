package com.branoto.zyydt.bean

import java.io.Serializable

/**
 * 在选专业列表下的专业集合
 */
data class SelectingSubjectsSpecial(
    val id:String? = null,
    val name:String? = null,
    val count:Int = 0,
    val speciality:String? = null,
) : Serializable
