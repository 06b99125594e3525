package com.branoto.base.recyclerViewUtlis.listener

import android.view.View

/**
 * item点击事件回调
 * <p></p>
 *
 * @param <T> item数据对象
 */
fun interface OnClickListener<T> {
    fun onClick(v: View, position: Int, bean: T)
}
