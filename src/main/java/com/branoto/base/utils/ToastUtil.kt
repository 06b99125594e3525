/*
 * Short toasts on the application context; before Helper.application is set they show nothing.
 */
package com.branoto.base.utils

import android.widget.Toast
import com.branoto.base.Helper

fun showToast(msg: String) {
    Helper.application?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
}

@JvmName("showToastOf")
fun String.showToast() = showToast(this)
