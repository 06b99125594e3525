/*
 * Job entry with a mutable open flag and a rate also exposed as a whole number.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class MajorJob(
    var isOpen: Boolean = false,
    val position: String? = null,
    val job: String? = null,
    val trade: String? = null,
    val rate: Double = 0.0
) : Serializable  {
    fun getRateInt(): Int {
        var i = 0
        try {
            // Truncates toward zero, so 87.9 becomes 87; NaN becomes 0.
            i = rate.toInt()
        } catch (e: Exception) {
        }
        return i
    }
}
