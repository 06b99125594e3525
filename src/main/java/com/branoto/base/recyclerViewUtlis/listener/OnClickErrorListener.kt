/*
 * Callback that takes a possibly null view and can be written as a lambda.
 */
package com.branoto.base.recyclerViewUtlis.listener

import android.view.View

/**
 * 点击多次或者状态错误回调
 * <p></p>
 */
fun interface OnClickErrorListener {
    fun onClickError(v: View?)
}
