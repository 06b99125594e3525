/*
 * Screen contract combining progress dialogs, status layers, toast and snackbar messages, and a
 * Lifecycle.
 */
package com.branoto.base.view

import androidx.lifecycle.Lifecycle

interface BaseView : ProgressDialogView, StatusView {
    fun showToast(msg: String)
    fun showTopSnackBar(msg: String)
    fun showBottomSnackBar(msg: String)
    val lifecycle: Lifecycle
}
