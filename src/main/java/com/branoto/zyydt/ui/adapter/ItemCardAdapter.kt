/*
 * Shows Item beans as ItemCard cards through the binding's item variable and, inside a grid, sizes
 * each cell by its position.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.Item
import com.branoto.zyydt.databinding.ItemCardBinding

class ItemCardAdapter :
    BaseDateModelAdapter<Item, ItemCardBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemCardBinding =
        ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: BaseViewHolder<ItemCardBinding>, position: Int, bean: Item) {
        holder.b.item = bean
    }

    // 前四项各占一列，其余项占满整行
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches; a manager set later, or one that is not a grid, keeps its default sizing.
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val manager = layoutManager
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With spanCount 4, positions 0 to 3 share the first row and each later
                    // position fills a whole row; the adapter is non-null while attached, so only
                    // the position decides.
                    val isHeaderOrFooter =
                        recyclerView.adapter != null && position > 3
                    return if (isHeaderOrFooter) manager.spanCount else 1
                }
            }
        }
    }
}
