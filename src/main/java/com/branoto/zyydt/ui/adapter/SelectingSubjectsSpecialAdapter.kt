/*
 * Shows SelectingSubjectsSpecial items by passing each bean to the layout's data-binding variable.
 * No click handling is attached, so rows only display data.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.SelectingSubjectsSpecial
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSpecialBinding

class SelectingSubjectsSpecialAdapter :
    BaseDateModelAdapter<SelectingSubjectsSpecial, ItemSelectingSubjectsSpecialBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemSelectingSubjectsSpecialBinding {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        return ItemSelectingSubjectsSpecialBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSelectingSubjectsSpecialBinding>,
        position: Int,
        bean: SelectingSubjectsSpecial,
    ) {
        // Setting the variable hands the whole bean to the layout, whose binding expressions
        // decide which fields appear and how they are formatted.
        holder.b.bean = bean
    }
}
