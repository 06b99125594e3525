/*
 * Shows rows whose text comes from stored settings rather than from the list item: every row shows
 * the saved province, batch and year for subject selection.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.utils.SpUtil
import com.branoto.zyydt.databinding.ItemMySelectingSubjectsBinding

/**
 * 《高考选科》
 */
class MySelectingSubjectsAdapter :
    BaseDateModelAdapter<String, ItemMySelectingSubjectsBinding>() {


    override fun getViewBinding(parent: ViewGroup): ItemMySelectingSubjectsBinding {
        return ItemMySelectingSubjectsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMySelectingSubjectsBinding>,
        position: Int,
        bean: String
    ) {
        // bean and position are unused, so every row repeats the same three lines; SpUtil is read
        // again on each bind, so a rebind shows newly saved values.
        holder.b.textView1.text = "高考省份：${SpUtil.getStringValue("SelectingSubjectsProvince")}"
        holder.b.textView2.text = "选科批次：${SpUtil.getStringValue("SelectingSubjectsLevel")}"
        holder.b.textView3.text = "选科年份：${SpUtil.getStringValue("SelectingSubjectsYear")}"
    }

}
