/*
 * Binds each Volunteer to a row by setting it as the layout's bean. All display logic, including
 * what an empty field shows, sits in the layout's binding expressions.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.Volunteer
import com.branoto.zyydt.databinding.ItemProvincialControlBranchMeBinding

/**
 * 学校的省控线
 */
class ProvincialControlBranchMeAdapter :
    BaseDateModelAdapter<Volunteer, ItemProvincialControlBranchMeBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemProvincialControlBranchMeBinding {
        return ItemProvincialControlBranchMeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemProvincialControlBranchMeBinding>,
        position: Int,
        bean: Volunteer
    ) {
        // This is the only per-row step; position is unused.
        holder.b.bean = bean
    }

}
