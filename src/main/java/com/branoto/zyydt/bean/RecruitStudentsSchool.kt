package com.branoto.zyydt.bean

import java.io.Serializable

/**
 * 招考动态支线
 */
data class RecruitStudentsSchool(
    val id: String? = null,
    val universityId: String? = null, //学校id
    val year: String? = null, //年份
    val specialName: String? = null, //专业名称
    val limitYear: String? = null, //学制
    val batchName: String? = null, //批次
    val typeName: String? = null,   //科目
    val num: String? = null, //计划人数
    val tuition: String? = null, //学费
) : Serializable
