/*
 * Adapts Item beans to the item widget layout by handing each bean to the binding's item variable,
 * so all field display is left to the layout's data-binding expressions and no click handling is
 * set here.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.Item
import com.branoto.zyydt.databinding.ItemWidgetBinding

class ItemAdapter : BaseDateModelAdapter<Item, ItemWidgetBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemWidgetBinding =
        ItemWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemWidgetBinding>,
        position: Int,
        bean: Item
    ) {
        holder.b.item = bean
    }

}
