/*
 * Lists the user's Elective records, with all field display left to the item layout's data
 * binding.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.Elective
import com.branoto.zyydt.databinding.ItemUserElectiveBinding

/**
 * 我的选课列表适配器
 */
class UserElectiveAdapter : BaseDateModelAdapter<Elective, ItemUserElectiveBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemUserElectiveBinding {
        val binding = ItemUserElectiveBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return binding
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemUserElectiveBinding>,
        position: Int,
        bean: Elective
    ) {
        // Passing the whole bean to the binding's variable lets the layout expressions fill every
        // view.
        holder.b.setBean(bean)
    }
}
