/*
 * An audio item's display fields. Every property is a nullable String that defaults to null, so an
 * instance can be built from partial data, and viewCount stays text rather than a number.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class Fm(
    val id: String? = null,
    val radioName: String? = null,
    val coverUrl: String? = null,
    val pcCoverUrl: String? = null,
    val backGroundUrl: String? = null,
    val author: String? = null,
    val viewCount: String? = null,
    val desc: String? = null,
    val audioCode: String? = null,
    val type: String? = null,
) : Serializable
