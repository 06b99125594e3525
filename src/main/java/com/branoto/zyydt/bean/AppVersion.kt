package com.branoto.zyydt.bean

import java.io.Serializable

/**
 * versionCode is a numeric string; isForce 1 means the update cannot be skipped.
 */
data class AppVersion(
    val versionNo: String? = null,
    val versionCode: String = "0",
    val androidUrl: String? = null,
    val isForce: Int = 0,
    val profile: String? = null
) : Serializable
