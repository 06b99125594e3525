/*
 * Pairs an optional rank string with its year; unlike neighbouring beans, not Serializable.
 */
package com.branoto.zyydt.bean

data class Score(
    val rank: String? = null,
    val year: String? = null
)
