/*
 * Play info list, empty by default; each PlayInfo carries one nullable playURL.
 */
package com.branoto.zyydt.bean

import java.io.Serializable

data class FmAuth(
    val playInfoList: List<PlayInfo> = ArrayList()
) : Serializable {
    data class PlayInfo(
        val playURL: String? = null
    ) : Serializable
}
