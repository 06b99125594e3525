/*
 * A one-row adapter whose only item is a plain View, full width and 12dp high, built once per
 * holder; onBindViewHolder is empty because the row holds no data to refresh.
 */
package com.branoto.zyydt.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseHolder
import com.branoto.base.utils.DisplayUtil

/**
 * One empty 12dp row, placed before a section as its top margin.
 */
class MarginAdapter : BaseAdapter<BaseHolder>() {
    /**
     * Always one row, so this adapter adds exactly one position to any list it is joined into.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val view = View(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(12f))
        return BaseHolder(view)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
    }
}
