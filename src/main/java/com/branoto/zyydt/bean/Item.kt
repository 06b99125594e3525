/*
 * Text fields plus Int-typed srcId and icon. Every field is nullable with a null default, so any
 * subset of them can be constructed.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class Item(
    val title: String? = null,
    val content: String? = null,
    val srcString: String? = null,
    val srcId: Int? = null,
    val icon: Int? = null,
    val subtitle: String? = null,
) : Serializable
