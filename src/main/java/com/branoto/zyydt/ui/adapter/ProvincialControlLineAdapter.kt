/*
 * Binds each ProvincialControlLine to a row by setting it as the layout's bean. The displayed
 * values and their formatting come from the layout's binding expressions.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.ProvincialControlLine
import com.branoto.zyydt.databinding.ItemProvincialControlLineBinding

/**
 * 学校的省控线
 */
class ProvincialControlLineAdapter :
    BaseDateModelAdapter<ProvincialControlLine, ItemProvincialControlLineBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemProvincialControlLineBinding {
        return ItemProvincialControlLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemProvincialControlLineBinding>,
        position: Int,
        bean: ProvincialControlLine
    ) {
        // This is the only per-row step; position is unused, so rows differ only by their bean.
        holder.b.bean = bean
    }

}
