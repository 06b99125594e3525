/*
 * Mutable, Serializable record of one major at a university with two subject requirements;
 * isCollection is an Int flag defaulting to 0.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class SelectingSubjects(
    var id:Int? = null,
    var universityId:Int? = null,//学校id
    var special:String? = null,//专业
    var firstSubject:String? = null,//科别一
    var secondSubject:String? = null,//科别二
    var name:String? = null,//专业名字
    var isCollection:Int = 0,//是否属于收藏
    var speciality:String? = null,
) : Serializable
