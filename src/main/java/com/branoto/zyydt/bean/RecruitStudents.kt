package com.branoto.zyydt.bean

import java.io.Serializable

/**
 * 招考动态
 */
data class RecruitStudents(
    val id: String? = null,
    val title: String? = null, //标题
    val content: String? = "空", //内容
) : Serializable
