/*
 * Tree node: each holds a nullable id and name, plus a mutable list of child nodes that starts
 * empty.
 */
package com.branoto.zyydt.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class StringCenter(
    var id: String? = null,
    var name: String? = null,
    var list: MutableList<StringCenter> = mutableListOf(),
) : Serializable
