/*
 * Pairs an optional title with a count that defaults to zero, and is Serializable.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class UserState(
    val title: String? = null,
    val number: Int=0
): Serializable
