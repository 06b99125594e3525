/*
 * Holds one occupation's descriptive texts; every text field except id and name defaults to the
 * placeholder "空", and Serializable lets instances go through Java serialization.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class Vocation(
        var id: String? = null,
        //职业名
        var name: String? = null,
        //定义
        var definition: String? = "空",
        //特点
        var feature: String? = "空",
        //资质
        var qualification: String? = "空",
        //前景
        var foreground: String? = "空",
        //小贴士
        var tips: String? = "空",
        //发展案例
        var developmentCase: String? = "空",
        //专业
        var specialty: String? = "空"
) : Serializable
