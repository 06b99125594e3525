/*
 * Lists StringCenter names in a single text view each and marks the row whose id equals check with
 * the theme's primary text colour on a white background. The other rows use the constructor's
 * gravity and background colour with dark grey text.
 */
package com.branoto.zyydt.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.StringCenter
import com.branoto.zyydt.databinding.ItemSelectStringBinding

/**
 * 居中显示的文字list
 *
 * @property gravity 设置内容的重心，默认居中
 * @property color 未选中时的背景色 HexColorString
 */
@Suppress("unused")
class StringCenterAdapter(
    val gravity: Int = Gravity.CENTER,
    val color: String = "#ffffff",
) : BaseDateModelAdapter<StringCenter, ItemSelectStringBinding>() {

    /**
     * Id of the marked row; the caller must rebind rows after changing it, since the styling is
     * only applied in onBindViewHolder.
     */
    var check: String? = null

    override fun getViewBinding(parent: ViewGroup): ItemSelectStringBinding {
        val binding = ItemSelectStringBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSelectStringBinding>,
        position: Int,
        bean: StringCenter
    ) {
        holder.b.textView.gravity = gravity
        // Colour parsing runs on every bind, and Color.parseColor throws IllegalArgumentException
        // if color is not a valid colour string.
        holder.b.textView.setBackgroundColor((Color.parseColor(color)))
        holder.b.textView.setTextColor(Color.parseColor("#333333"))
        // Unselected styling is set first so that a recycled view which was previously selected
        // loses its highlight before this check.
        if (check.equals(bean.id)) {
            holder.b.textView.setTextColor(
                ThemeUtil.getColor(
                    holder.itemView.context,
                    R.attr.colorPrimary
                )
            )
            // 选中时固定是白色底
            holder.b.textView.setBackgroundColor(Color.parseColor("#ffffff"))
        }

        holder.b.textView.text = bean.name
    }
}
