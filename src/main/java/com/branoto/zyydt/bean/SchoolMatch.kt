/*
 * Holds one admission record for a college's subject group, with scores, ranks, counts and filing
 * lines. Every field has a default, so an empty instance can be built and passed whole through
 * Java serialization.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

/**
 * Only the last four properties are var and can be set after construction.
 */
data class SchoolMatch(
    val firstSubject: String? = null,  //专业名称
    val secondSubject: String? = null, //科类名称
    val minScore: Int = 0,        //投档最低分
    val minRank: Int = 0,         //最低位次
    val groupCode: String? = null,     //专业组代码
    val specialCount: String? = null,  //专业数量
    val groupLow: String? = null,  //专业组最低分
    val collegeName: String? = null,   //院校名称
    val admissionYear: String? = null,    //录取年份
    val admissionBranch: String? = null,  //录取科类
    val admissionNumber: Int = 0,     //录取人数
    val filingScore: Int = 0,    //首选科目专业备案投档线(省控线)
    val filingRank: Int = 0,      //首选科目专业备案投档线(省排位)
    val groupName: String? = null,

    var levelName: String? = null,
    var universityId: String? = null,
    var year: String? = null,
    var admissionBatch: String? = null
) : Serializable {

}
