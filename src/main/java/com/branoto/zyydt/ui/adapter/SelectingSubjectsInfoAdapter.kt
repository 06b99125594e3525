/*
 * Hands rows inflated from ItemSelectingSubjectInfoBinding to a list of strings. Binding sets
 * nothing on the row, so every row shows the layout as inflated, whatever its string.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.databinding.ItemSelectingSubjectInfoBinding

class SelectingSubjectsInfoAdapter :
    BaseDateModelAdapter<String, ItemSelectingSubjectInfoBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemSelectingSubjectInfoBinding {
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        return ItemSelectingSubjectInfoBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSelectingSubjectInfoBinding>,
        position: Int,
        bean: String,
    ) {

    }
}
