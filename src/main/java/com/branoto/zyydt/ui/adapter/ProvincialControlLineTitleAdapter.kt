/*
 * Header rows. Binding does nothing, so every row shows the layout's fixed content, whatever
 * String item it stands for.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.databinding.ItemProvincialControlLineTitleBinding

/**
 * 学校的省控线
 */
class ProvincialControlLineTitleAdapter :
    BaseDateModelAdapter<String, ItemProvincialControlLineTitleBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemProvincialControlLineTitleBinding {
        return ItemProvincialControlLineTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * The item and position are ignored; no view state is changed, so recycled rows need no reset.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemProvincialControlLineTitleBinding>,
        position: Int,
        bean: String
    ) {
    }

}
