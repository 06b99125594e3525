package com.branoto.zyydt.bean

import java.io.Serializable

/**
 * isCollection 0 means not collected. position is set by the app, never by the server.
 */
data class Collection(
    val isCollection: Int = 0,
    var position: Int? = null
) : Serializable
