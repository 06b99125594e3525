/*
 * Shows School items in a list and opens the school screen on tap. Each bind sets the bean on the
 * row's binding. It also installs a click listener that packs the school id into a Bundle under
 * "id" and starts SchoolActivity through Navigation.startIsPerfectActivity.
 */
package com.branoto.zyydt.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.databinding.ItemSchoolBinding
import com.branoto.zyydt.ui.activity.SchoolActivity
import com.branoto.zyydt.utils.Navigation

/**
 * 高校
 */
class SchoolAdapter:BaseDateModelAdapter<School, ItemSchoolBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemSchoolBinding {
        return ItemSchoolBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSchoolBinding>,
        position: Int,
        bean: School
    ) {
        holder.b.school=bean
        // The listener is replaced on every bind, so a recycled row always opens the school it
        // currently shows, not one bound to it earlier.
        holder.itemView.setOnClickListener {
            val bundle =Bundle()
            bundle.putString("id",bean.id.toString())
            Navigation.startIsPerfectActivity(SchoolActivity::class.java,bundle)
        }
    }
}
