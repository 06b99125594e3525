/*
 * Shows a list of Video beans as career-course rows. BaseDateModelAdapter asks getViewBinding for
 * each new row, then calls onBindViewHolder, which passes the bean to the row's data-binding
 * variable through setBean.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.Video
import com.branoto.zyydt.databinding.ItemCareerCourseBinding

class CareerCourseAdapter : BaseDateModelAdapter<Video, ItemCareerCourseBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemCareerCourseBinding {
        val binding =
            ItemCareerCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemCareerCourseBinding>,
        position: Int,
        bean: Video
    ) {
        holder.b.setBean(bean)
    }

}
