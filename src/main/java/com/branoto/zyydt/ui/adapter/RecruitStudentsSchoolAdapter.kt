/*
 * Supplies the row view for each RecruitStudentsSchool in a list: getViewBinding inflates the item
 * layout, and onBindViewHolder hands the bean to the layout's data binding, which fills the row.
 * Rows have no click handling.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.RecruitStudentsSchool
import com.branoto.zyydt.databinding.ItemRecruitStudentsSchoolBinding

/**
 * 高校信息
 */
class RecruitStudentsSchoolAdapter: BaseDateModelAdapter<RecruitStudentsSchool, ItemRecruitStudentsSchoolBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemRecruitStudentsSchoolBinding {
        // Passing false leaves attaching to the RecyclerView, which adds the view to its parent
        // itself.
        return ItemRecruitStudentsSchoolBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemRecruitStudentsSchoolBinding>,
        position: Int,
        bean: RecruitStudentsSchool
    ) {
        holder.b.bean = bean
    }
}
