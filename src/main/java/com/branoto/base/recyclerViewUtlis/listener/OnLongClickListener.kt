package com.branoto.base.recyclerViewUtlis.listener

import android.view.View

/**
 * item长按点击事件回调
 * <p></p>
 *
 * @param <T> item数据对象
 */
fun interface OnLongClickListener<T> {
    fun onLongClick(v: View, position: Int, bean: T)
}
