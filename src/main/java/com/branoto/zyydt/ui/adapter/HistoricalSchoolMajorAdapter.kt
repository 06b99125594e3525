/*
 * Shows HistoricalSchoolMajor items as rows, leaving all display work to the item layout's data
 * binding.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.HistoricalSchoolMajor
import com.branoto.zyydt.databinding.ItemHistoricalSchoolMajorBinding

class HistoricalSchoolMajorAdapter : BaseDateModelAdapter<HistoricalSchoolMajor, ItemHistoricalSchoolMajorBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemHistoricalSchoolMajorBinding {
        val b = ItemHistoricalSchoolMajorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return b
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemHistoricalSchoolMajorBinding>, position: Int, bean: HistoricalSchoolMajor) {
        // Setting `bean` is the only work done on bind, so any formatting or null handling for the
        // major's fields must be done in the layout expressions.
        holder.b.bean = bean
    }

}
