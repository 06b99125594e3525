/*
 * Lists recruitment entries. Each row binds its RecruitStudents to the layout, and a tap opens
 * RecruitStudentsActivity with that entry passed in a Bundle.
 */
package com.branoto.zyydt.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.RecruitStudents
import com.branoto.zyydt.databinding.ItemRecruitStudentsBinding
import com.branoto.zyydt.ui.activity.RecruitStudentsActivity
import com.branoto.zyydt.utils.Navigation

/**
 * 《招生》
 */
class RecruitStudentsAdapter :
    BaseDateModelAdapter<RecruitStudents, ItemRecruitStudentsBinding>() {


    override fun getViewBinding(parent: ViewGroup): ItemRecruitStudentsBinding {
        return ItemRecruitStudentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemRecruitStudentsBinding>,
        position: Int,
        bean: RecruitStudents
    ) {
        holder.b.recruitStudents = bean
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // putSerializable needs RecruitStudents to be Serializable, and the activity must read
            // the entry back under the same recruitStudents key.
            bundle.putSerializable("recruitStudents", bean)
            Navigation.startActivity(RecruitStudentsActivity::class.java, bundle)
        }
    }

}
