/*
 * Shows and dismisses two loading dialogs, one top and one center, against the Activity given to
 * onAttach. Each dialog is created on its first show and then reused, with its title and
 * cancelability refreshed on every show call. onDetach only dismisses both dialogs; the Activity
 * and dialog references stay held.
 */
package com.branoto.base.view

import android.app.Activity
import com.branoto.base.dialog.LoadingCenterDialog
import com.branoto.base.dialog.LoadingTopDialog

class ProgressDialogController : AttachProgressDialogView {

    private var progressTopDialog: LoadingTopDialog? = null
    private var progressCenterDialog: LoadingCenterDialog? = null
    var activity: Activity? = null

    override fun onAttach(activity: Activity?) {
        this.activity = activity
    }

    override fun onDetach() {
        dismissProgressDialog()
    }

    override fun showTopProgressDialog(string: String?, cancelable: Boolean?) {
        // With no Activity attached, the whole block is skipped, so nothing is created or shown.
        activity?.run {
            if (progressTopDialog == null) {
                progressTopDialog = LoadingTopDialog(this)
            }
            // A null cancelable leaves the dialog's earlier setting unchanged.
            cancelable?.let {
                progressTopDialog?.setCancelable(it)
            }
            progressTopDialog?.setTitle(string)
            progressTopDialog?.show()
        }
    }

    override fun showCenterProgressDialog(string: String?, cancelable: Boolean?) {
        activity?.run {
            if (progressCenterDialog == null) {
                progressCenterDialog = LoadingCenterDialog(this)
            }
            cancelable?.let {
                progressCenterDialog?.setCancelable(it)
            }
            progressCenterDialog?.setTitle(string)
            progressCenterDialog?.show()
        }
    }

    override fun dismissTopProgressDialog() {
        progressTopDialog?.dismiss()
    }

    override fun dismissCenterProgressDialog() {
        progressCenterDialog?.dismiss()
    }

    override fun dismissProgressDialog() {
        dismissTopProgressDialog()
        dismissCenterProgressDialog()
    }
}
