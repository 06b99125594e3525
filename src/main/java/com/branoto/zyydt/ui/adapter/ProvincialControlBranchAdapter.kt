/*
 * Binds each ScoreSection to a row by setting it as the layout's bean. Everything the row displays
 * comes from the layout's data-binding expressions.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.ScoreSection
import com.branoto.zyydt.databinding.ItemProvincialControlBranchBinding

/**
 * 学校的省控线
 */
class ProvincialControlBranchAdapter :
    BaseDateModelAdapter<ScoreSection, ItemProvincialControlBranchBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemProvincialControlBranchBinding {
        return ItemProvincialControlBranchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemProvincialControlBranchBinding>,
        position: Int,
        bean: ScoreSection
    ) {
        // Nothing else is set here, so any formatting or empty-value handling for the row lives in
        // the layout.
        holder.b.bean = bean
    }

}
