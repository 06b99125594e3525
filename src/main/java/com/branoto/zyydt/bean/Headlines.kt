/*
 * A text entry whose create and update times are stored as raw strings, unparsed and nullable.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class Headlines(
    val id: String? = null,
    val title: String?= null,
    val content: String? = null,
    val createTime: String? = null,
    val updateTime: String? = null
) : Serializable
