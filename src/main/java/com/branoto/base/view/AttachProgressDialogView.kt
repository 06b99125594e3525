/*
 * Progress-dialog contract that must be bound to an Activity before showing.
 */
package com.branoto.base.view

import android.app.Activity

interface AttachProgressDialogView : ProgressDialogView {
    fun onAttach(activity: Activity?)
    fun onDetach()
}
