/*
 * Shows an "add image" tile at position 0, followed by one thumbnail for each path in `list`.
 * Adapter positions are therefore list indexes plus one. The add tile passes taps to
 * `onClickAddListener` only while fewer than three images are held. Each thumbnail's close button
 * removes its path from `list` and animates the removal.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branoto.base.recyclerViewUtlis.adapter.BaseAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseDataHolder
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.base.utils.loadCenterCrop
import com.branoto.base.utils.showToast
import com.branoto.zyydt.databinding.ItemFeedbackImageAddBinding
import com.branoto.zyydt.databinding.ItemFeedbackImageBinding

class FeedbackImageAdapter : BaseAdapter<RecyclerView.ViewHolder>(){

    /**
     * Receives taps on the add tile, with a fixed label as its data; adding the picked image to
     * `list` and notifying the adapter is left to the receiver.
     */
    var onClickAddListener: OnClickListener<String>? = null
    var list: MutableList<String> = ArrayList()

    override fun getItemCount(): Int {
        // The extra item is the add tile, so an empty list still shows one item.
        return list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0){
            0
        }else{
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0){
            val b = ItemFeedbackImageAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BaseDataHolder(b)
        }else {
            val b = ItemFeedbackImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BaseDataHolder(b)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With three images the add tile stays visible, and a tap only shows the "at most three"
        // toast.
        if (getItemViewType(position) == 0){
            holder.itemView.setOnClickListener {
                if (list.size >= 3){
                    showToast("最多上传三张")
                }else{
                    onClickAddListener?.onClick(it, position, "添加图片")
                }
            }
        }else{
            // The cast holds because onCreateViewHolder builds an ItemFeedbackImageBinding holder
            // for every view type other than 0; for example, position 2 maps to list[1].
            val imageView = (holder as BaseDataHolder<ItemFeedbackImageBinding>).b.imageView
            val index = position - 1
            imageView.loadCenterCrop(list[index])
            holder.b.imageButtonClose.setOnClickListener {
                // Position is read at click time so earlier removals don't shift it
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    // Subtracting one turns the adapter position back into a list index, since the
                    // add tile takes position 0.
                    list.removeAt(current - 1)
                    notifyItemRemoved(current)
                }
            }
        }

    }
}
