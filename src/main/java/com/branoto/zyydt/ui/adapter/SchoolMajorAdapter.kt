/*
 * Lists Major items and opens MajorActivity on tap. getViewBinding inflates the row, and
 * onBindViewHolder binds the major. It also attaches a listener that sends the major's id under
 * "id" and its name under "title" in a Bundle through Navigation.startIsPerfectActivity.
 */
package com.branoto.zyydt.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.Major
import com.branoto.zyydt.databinding.ItemSchoolMajorBinding
import com.branoto.zyydt.ui.activity.MajorActivity
import com.branoto.zyydt.utils.Navigation

/**
 * 高校专业
 */
class SchoolMajorAdapter: BaseDateModelAdapter<Major, ItemSchoolMajorBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemSchoolMajorBinding {
        return ItemSchoolMajorBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemSchoolMajorBinding>, position: Int, bean: Major) {
        holder.b.major=bean
        // Set anew on each bind, so a recycled holder puts the bean it now shows into the Bundle
        // rather than a previous one.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id",bean.id)
            bundle.putString("title",bean.name)
            Navigation.startIsPerfectActivity(MajorActivity::class.java,bundle)
        }
    }
}
