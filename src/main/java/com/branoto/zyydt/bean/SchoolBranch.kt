/*
 * Serializable holder of a nullable type and branch, both null by default.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class SchoolBranch(
        val type:String?=null,
        val branch:String?=null,
):Serializable
