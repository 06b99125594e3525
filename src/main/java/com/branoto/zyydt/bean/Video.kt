/*
 * Describes one video (id, course, teacher, player code, duration, cover and description), with
 * every field an optional string and the class Serializable.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class Video(
    val id: String? = null,
    val courseName: String? = null,
    val teacherName: String? = null,
    val videoCode: String? = null,
    val videoDuration: String? = null,
    val coverUrl: String? = null,
    val desc: String? = null
): Serializable
