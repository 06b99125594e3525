/*
 * No-argument callback that can be written as a lambda.
 */
package com.branoto.base.recyclerViewUtlis.listener

/**
 * 加载更多回调
 * <p></p>
 */
fun interface OnLoadingListener {
    fun onLoading()
}
