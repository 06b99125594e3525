/*
 * Shows MajorJob beans as expandable rows: tapping a row shows or hides its job section and turns
 * the arrow between 270 and 90 degrees. The open flag is kept on the bean, so a row rebound after
 * scrolling returns in the state it was left in.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.MajorJob
import com.branoto.zyydt.databinding.ItemMajorJobBinding

class MajorJobAdapter : BaseDateModelAdapter<MajorJob, ItemMajorJobBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemMajorJobBinding =
        ItemMajorJobBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: BaseViewHolder<ItemMajorJobBinding>, position: Int, bean: MajorJob) {
        holder.b.majorJob = bean
        // The closed state is applied first and then overridden by isOpen, so a recycled view
        // never keeps another bean's expansion.
        holder.b.imageViewMore.rotation = 270f
        holder.b.linearLayoutJob.visibility = View.GONE
        if (bean.isOpen) {
            holder.b.imageViewMore.rotation = 90f
            holder.b.linearLayoutJob.visibility = View.VISIBLE
        }
        // The click updates the bean and the views directly without notifying the adapter, so the
        // toggle causes no rebind.
        holder.itemView.setOnClickListener {
            if (bean.isOpen) {
                bean.isOpen = false
                holder.b.imageViewMore.rotation = 270f
                holder.b.linearLayoutJob.visibility = View.GONE
            } else {
                bean.isOpen = true
                holder.b.imageViewMore.rotation = 90f
                holder.b.linearLayoutJob.visibility = View.VISIBLE
            }
        }
    }
}
