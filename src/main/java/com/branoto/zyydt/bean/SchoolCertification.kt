/*
 * Serializable set of six integer counts, all zero by default; only doctorFirst can be reassigned.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class SchoolCertification(
        var doctorFirst:Int=0,
        val doctorSecond:Int=0,
        //国家级重点学科
        val masterFirst:Int=0,
        //国家级重点建设学科
        val masterSecond:Int=0,
        //国家重点实验室
        val laboratory:Int=0,
        val subject:Int=0
        ):Serializable
