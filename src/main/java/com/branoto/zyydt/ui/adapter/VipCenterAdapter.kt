/*
 * Renders VipCenter features as rows of a comparison table with alternating backgrounds. Each row
 * shows a title and two check icons, one per column, tinted with the theme's colorPrimary. When
 * isVip is true, the non-VIP column switches to a dark-grey remove icon. Each bind first resets
 * the background, icons and tints before applying the row's own values, because rows are recycled.
 */
package com.branoto.zyydt.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.branoto.base.recyclerViewUtlis.adapter.BaseViewModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.VipCenter
import com.branoto.zyydt.databinding.ItemVipCenterBinding

class VipCenterAdapter : BaseViewModelAdapter<VipCenter, ItemVipCenterBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemVipCenterBinding {
        return ItemVipCenterBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemVipCenterBinding>,
        position: Int,
        bean: VipCenter
    ) {
        // White is set first because a recycled row may still carry the grey from an earlier even
        // position. For example, position 2 turns grey and position 3 stays white. If context is
        // null, even rows stay white too.
        holder.b.linearLayout.setBackgroundColor(Color.WHITE)
        if (position % 2 == 0) {
            context?.let {
                holder.b.linearLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorBackground
                    )
                )
            }
        }

        holder.b.textView.text = bean.title
        // Both icons go back to the check mark, because a recycled row may still show the remove
        // icon from an isVip row.
        holder.b.imageViewNoVip.setImageResource(R.drawable.ic_baseline_done_24)
        holder.b.imageViewVip.setImageResource(R.drawable.ic_baseline_done_24)

        context?.let {
            holder.b.imageViewNoVip.setColorFilter(ThemeUtil.getColor(it, R.attr.colorPrimary))
            holder.b.imageViewVip.setColorFilter(ThemeUtil.getColor(it, R.attr.colorPrimary))
        }

        // A null or false isVip leaves both columns as tinted checks; only true changes the
        // non-VIP column.
        val vip = bean.isVip
        if (vip != null) {
            if (vip) {
                holder.b.imageViewNoVip.setColorFilter(Color.parseColor("#333333"))
                holder.b.imageViewNoVip.setImageResource(R.drawable.ic_baseline_remove_24)
            }
        }
    }
}
