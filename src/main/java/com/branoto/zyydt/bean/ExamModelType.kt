/*
 * A titled group of exam options, where only each option's check flag can change after
 * construction.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class ExamModelType(val title: String, val list: List<ExamModel>) :
    Serializable {

    data class ExamModel( val title:String, val checkSize:Int, var check:Boolean=false):Serializable
}
