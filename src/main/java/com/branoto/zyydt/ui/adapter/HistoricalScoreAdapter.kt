/*
 * Shows SchoolScore items as data-bound rows, with the layout's binding expressions doing all of
 * the display.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.SchoolScore
import com.branoto.zyydt.databinding.ItemHistoricalScoreBinding

class HistoricalScoreAdapter: BaseDateModelAdapter<SchoolScore, ItemHistoricalScoreBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemHistoricalScoreBinding {
        // This inflates from the adapter's `context` property instead of `parent.context`, which
        // is what the sibling adapters use.
        val b = ItemHistoricalScoreBinding.inflate(LayoutInflater.from(context), parent, false)
        return b
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemHistoricalScoreBinding>, position: Int, bean: SchoolScore) {
        // Only the bean is assigned; the layout's binding expressions turn the score fields into
        // text.
        holder.b.bean = bean
    }

}
