/*
 * Base RecyclerView holder whose findView looks up a child by id inside itemView and returns it as
 * the caller's chosen view type.
 */
package com.branoto.base.recyclerViewUtlis.holder

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * 基类Holder
 * <p></p>
 */
open class BaseHolder : RecyclerView.ViewHolder {
    constructor(itemView: View) : super(itemView) {}

    /**
     * 找到view
     */
    fun <T : View?> findView(@IdRes id: Int): T {
        return itemView.findViewById(id)
    }
}
