/*
 * Shows a list header with one text row per String and can paint its frame white.
 */
package com.branoto.zyydt.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.databinding.ItemTitleBinding

/**
 * 以文字为标题的列表头
 */
class TitleAdapter(
    private val isWhite: Boolean = true
) : BaseDateModelAdapter<String, ItemTitleBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemTitleBinding {
        val binding: ItemTitleBinding = ItemTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return binding
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemTitleBinding>,
        position: Int,
        bean: String
    ) {
        holder.b.textView.text = bean
        // isWhite is fixed for the adapter, so rows never need resetting; when it is false, the
        // frame keeps whatever background the layout gives it.
        if (isWhite) {
            holder.b.frameLayout.setBackgroundColor(Color.WHITE)
        }
    }
}
