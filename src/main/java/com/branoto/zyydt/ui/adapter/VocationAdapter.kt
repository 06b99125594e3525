/*
 * Binds each Vocation to an item row through data binding. Tapping a row opens VocationActivity,
 * passing the item's id and name as the "id" and "title" extras.
 */
package com.branoto.zyydt.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.Vocation
import com.branoto.zyydt.databinding.ItemVocationBinding
import com.branoto.zyydt.ui.activity.VocationActivity
import com.branoto.zyydt.utils.Navigation

class VocationAdapter : BaseDateModelAdapter<Vocation, ItemVocationBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemVocationBinding {
        return ItemVocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemVocationBinding>,
        position: Int,
        bean: Vocation
    ) {
        holder.b.vocation = bean
        // The listener captures the bean from this bind, so a recycled row always navigates with
        // the item it currently shows.
        holder.itemView.setOnClickListener {
            val bundle = Bundle().apply {
                putString("id", bean.id)
                putString("title", bean.name)
            }
            Navigation.startIsPerfectActivity(VocationActivity::class.java, bundle)
        }
    }
}
