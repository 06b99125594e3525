/*
 * Supplies ItemEvaluationTopImgBinding rows, one per string in the list, inflating each with a
 * LayoutInflater from the parent's context.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseViewModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.databinding.ItemEvaluationTopImgBinding

class EvaluationTopImgAdapter : BaseViewModelAdapter<String, ItemEvaluationTopImgBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemEvaluationTopImgBinding {
        // attachToRoot is false; the RecyclerView attaches the row itself when it lays it out.
        val binding = ItemEvaluationTopImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemEvaluationTopImgBinding>, position: Int, bean: String) {
    }
}
