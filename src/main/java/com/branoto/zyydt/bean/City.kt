/*
 * Serializable city with an id, a code and a name, each nullable and null by default.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class City(
    val id: String? = null,
    val cityCode: String? = null,
    val cityName: String? = null
) : Serializable
