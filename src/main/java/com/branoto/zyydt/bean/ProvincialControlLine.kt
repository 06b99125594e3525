package com.branoto.zyydt.bean

import java.io.Serializable

/**
 * 省/市控制分数线主线
 */
data class ProvincialControlLine(
    val id: String? = null,
    val batchName: String? = null, //批次
    val typeName: String? = null, //科目
    val name: String? = null, //具体科目名称
    val year: String? = null, //年份
    val provinceCode: String? = null,
    val score: String? = null, //分数
    val majorScore: String? = null, //专业分数
) : Serializable
