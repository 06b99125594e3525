/*
 * Shows School items. Each row is inflated from its binding and handed the whole School through
 * the layout's data-binding variable, so the layout's expressions decide what appears.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSchoolBinding

class SelectingSubjectSchoolAdapter :
    BaseDateModelAdapter<School, ItemSelectingSubjectsSchoolBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemSelectingSubjectsSchoolBinding {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ItemSelectingSubjectsSchoolBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSelectingSubjectsSchoolBinding>,
        position: Int,
        bean: School,
    ) {
        holder.b.school = bean
    }
}
