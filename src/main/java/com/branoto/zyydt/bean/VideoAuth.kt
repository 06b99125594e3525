/*
 * Carries one video's playback authorization together with its cover, duration, status, title and
 * size, all as optional strings, and is Serializable.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class VideoAuth(
    val requestId: String? = null,
    val playAuth: String? = null,
    val coverURL: String? = null,
    val duration: String? = null,
    val status: String? = null,
    val title: String? = null,
    val videoId: String? = null,
    val size: String? = null
): Serializable
