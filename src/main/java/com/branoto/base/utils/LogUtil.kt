/*
 * Info logging that runs only while Helper.isLogShow is true.
 */
package com.branoto.base.utils

import android.util.Log
import com.branoto.base.Helper

object LogUtil {
    fun i(tag: String, msg: String) {
        if (Helper.isLogShow) Log.i(tag, msg)
    }
}
