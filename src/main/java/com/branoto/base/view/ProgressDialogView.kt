/*
 * Contract for top and center progress dialogs; show calls default to a fixed title and cancelable
 * true.
 */
package com.branoto.base.view

interface ProgressDialogView {
    fun showTopProgressDialog(string: String? = "加载中", cancelable: Boolean? = true)
    fun showCenterProgressDialog(string: String? = "加载中", cancelable: Boolean? = true)
    fun dismissTopProgressDialog()
    fun dismissCenterProgressDialog()
    fun dismissProgressDialog()
}
