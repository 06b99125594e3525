/*
 * Shows UserState items by assigning each one to the layout's item data-binding variable, which
 * then fills the row's views. The list itself is supplied through BaseDateModelAdapter.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.UserState
import com.branoto.zyydt.databinding.ItemUserStateBinding

class UserStateAdapter : BaseDateModelAdapter<UserState, ItemUserStateBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemUserStateBinding {
        return ItemUserStateBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemUserStateBinding>,
        position: Int,
        bean: UserState
    ) {
        // The layout's bindings do the display work, so nothing else needs resetting when a row is
        // recycled.
        holder.b.item = bean
    }
}
