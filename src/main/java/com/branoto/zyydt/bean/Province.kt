/*
 * Province record of id, code and name, all nullable strings.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class Province(
    val id:String?=null,
    val provinceCode:String?=null,
    val provinceName:String?=null
) : Serializable
