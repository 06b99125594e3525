/*
 * Serializable area with an id, a code and a name, each nullable and null by default.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class Area(
    val id: String? = null,
    val areaCode: String? = null,
    val areaName: String? = null
) : Serializable
