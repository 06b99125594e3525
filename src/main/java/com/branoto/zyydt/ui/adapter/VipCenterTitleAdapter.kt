/*
 * Inflates one ItemVipCenterTitleBinding row for each String item. The bind step writes nothing
 * into the row, so every row shows the layout exactly as inflated, whatever its String value is.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseViewModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.databinding.ItemVipCenterTitleBinding

class VipCenterTitleAdapter : BaseViewModelAdapter<String, ItemVipCenterTitleBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemVipCenterTitleBinding {
        return ItemVipCenterTitleBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemVipCenterTitleBinding>,
        position: Int,
        bean: String
    ) {

    }
}
