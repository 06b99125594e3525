/*
 * Lists Major beans through the binding's major variable and makes each row open MajorActivity
 * through Navigation, passing the major's id and name in a Bundle under the keys id and title.
 */
package com.branoto.zyydt.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.Major
import com.branoto.zyydt.databinding.ItemMajorBinding
import com.branoto.zyydt.ui.activity.MajorActivity
import com.branoto.zyydt.utils.Navigation

class MajorAdapter : BaseDateModelAdapter<Major, ItemMajorBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemMajorBinding =
        ItemMajorBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: BaseViewHolder<ItemMajorBinding>, position: Int, bean: Major) {
        holder.b.major = bean
        // The listener is replaced on every bind and captures this bean, so a recycled row always
        // opens the major it currently shows.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", bean.id)
            bundle.putString("title", bean.name)
            Navigation.startIsPerfectActivity(MajorActivity::class.java,bundle)
        }
    }

}
