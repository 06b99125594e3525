/*
 * Holds serializable year lists for score lines and score sections; both start empty.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class LineFilter(
    val scoreLineYear: MutableList<Bean> = mutableListOf(),
    val scoreSectionYear: MutableList<Bean> = mutableListOf()
) : Serializable {
    data class Bean(
        val year: String? = null
    ) : Serializable
}
