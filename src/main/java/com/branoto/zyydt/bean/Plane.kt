/*
 * Four integer counts, each defaulting to zero rather than null.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class Plane(
    val intentionVolunteer: Int = 0,
    val attention: Int = 0,
    val reviewCount: Int = 0,
    val electiveCount: Int = 0,
) : Serializable
