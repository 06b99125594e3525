/*
 * Lists recharge options. Selection is read from each PayModel's check flag instead of being held
 * by the adapter, so a change of selection means updating the beans and notifying the adapter.
 */
package com.branoto.zyydt.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.PayModel
import com.branoto.zyydt.databinding.ItemPayModelBinding

/**
 * 充值
 */
class PayModelAdapter : BaseDateModelAdapter<PayModel, ItemPayModelBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemPayModelBinding {
        return ItemPayModelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemPayModelBinding>, position: Int, bean: PayModel) {
        holder.b.bean = bean
        holder.b.textViewPrice.paint.isAntiAlias = true//抗锯齿
        // The OR adds the strike-through while keeping the paint's other flags, and repeating it
        // on a rebind changes nothing.
        holder.b.textViewPrice.paint.flags = holder.b.textViewPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
        // A checked bean gets the primary outlined background and any other bean gets the
        // gray-outlined white one, so a recycled view never keeps a stale look.
        if (bean.check) {
            holder.b.squareFrameLayout.setBackgroundResource(R.drawable.shape_primary_1_deep_8)
        } else {
            holder.b.squareFrameLayout.setBackgroundResource(R.drawable.shape_gray_1_white_deep_8)
        }
    }
}
