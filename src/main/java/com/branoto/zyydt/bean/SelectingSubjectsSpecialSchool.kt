/*
 * One university with its mutable list of SelectingSubjects majors, empty by default.
 */
package com.branoto.zyydt.bean

/**
 * （选科专业列表，然其中包含的院校及专业课程列表）
 */
class SelectingSubjectsSpecialSchool {
    var universityId:Int? = null
    var name:String? = null
    var specialList:List<SelectingSubjects> = ArrayList()
}
