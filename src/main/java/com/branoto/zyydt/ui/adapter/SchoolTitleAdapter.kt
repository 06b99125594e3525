/*
 * Lists School entries as title rows. A tap opens RecruitStudentsSchoolActivity with the school's
 * id and name via Navigation.startActivity, whereas the other school lists here go through
 * startIsPerfectActivity.
 */
package com.branoto.zyydt.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.databinding.ItemSchoolTitleBinding
import com.branoto.zyydt.ui.activity.RecruitStudentsSchoolActivity
import com.branoto.zyydt.utils.Navigation

/**
 * 学校报名信息
 */
class SchoolTitleAdapter: BaseDateModelAdapter<School, ItemSchoolTitleBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemSchoolTitleBinding {
        return ItemSchoolTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSchoolTitleBinding>,
        position: Int,
        bean: School) {
        holder.b.bean=bean
        // Rebuilt on each bind so the Bundle carries the bean now shown in this recycled holder;
        // the name is sent under "title".
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id",bean.id)
            bundle.putString("title",bean.name)
            Navigation.startActivity(RecruitStudentsSchoolActivity::class.java,bundle)
        }
    }
}
