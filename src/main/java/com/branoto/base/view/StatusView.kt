/*
 * Contract for switching a screen among content, loading, empty and error states.
 */
package com.branoto.base.view

import android.view.View

interface StatusView {
    fun showContentView()
    fun showLoadingView()
    fun showEmptyView()
    fun showErrorView(listener: View.OnClickListener? = null)
    fun isStatusView(): Boolean
}
