// Stand-in for the Aliyun short-video common library (not served): the app's file folder.
package com.aliyun.svideo.common.utils

import android.content.Context

object FileUtils {
    @JvmStatic
    fun getDir(context: Context): String = (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
}
