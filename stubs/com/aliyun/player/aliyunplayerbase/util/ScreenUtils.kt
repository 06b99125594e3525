// Stand-in for the Aliyun player (not served): screen measures.
package com.aliyun.player.aliyunplayerbase.util

import android.content.Context

object ScreenUtils {
    @JvmStatic
    fun getWidth(context: Context) = context.resources.displayMetrics.widthPixels
}
