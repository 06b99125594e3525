/*
 * Single-choice list of payment methods: check holds the selected index, and tapping any row moves
 * the selection and redraws every row so that only one shows as checked.
 */
package com.branoto.zyydt.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.PayMode
import com.branoto.zyydt.databinding.ItemPayModeBinding

/**
 * 支付方式
 */
class PayModeAdapter : BaseDateModelAdapter<PayMode, ItemPayModeBinding>() {

    /**
     * Index of the selected row; the starting value of 0 selects the first method before any tap.
     */
    var check = 0

    override fun getViewBinding(parent: ViewGroup): ItemPayModeBinding {
        return ItemPayModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemPayModeBinding>, position: Int, bean: PayMode) {
        bean.srcId?.let { holder.b.imageView.setImageResource(it) }
        holder.b.textView.text = bean.title
        // Every bind first resets the icon and gray tint to unchecked, because a recycled view may
        // still show another row's checked state.
        holder.b.imageViewCheck.setColorFilter(
            Color.parseColor("#333333")
        )
        holder.b.imageViewCheck.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24)
        if (check == position) {
            context?.let { holder.b.imageViewCheck.setColorFilter(ThemeUtil.getColor(it, R.attr.colorPrimary)) }
            holder.b.imageViewCheck.setImageResource(R.drawable.ic_baseline_check_circle_24)
        }
        holder.itemView.setOnClickListener {
            // For example, with check at 0, tapping row 2 sets check to 2, and the full refresh
            // rebinds row 0 back to unchecked.
            check = position
            notifyDataSetChanged()
        }
    }
}
