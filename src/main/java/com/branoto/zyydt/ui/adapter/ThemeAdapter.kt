/*
 * Draws one colour swatch per ThemeMode and shows a check mark only on the theme stored in
 * UserSp.theme. The mark is white, except on the white theme, where it is black.
 */
package com.branoto.zyydt.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.databinding.ItemThemeBinding
import com.branoto.zyydt.utils.ThemeMode
import com.branoto.zyydt.utils.UserSp

/**
 * App 主题切换列表适配器
 */
class ThemeAdapter : BaseDateModelAdapter<ThemeMode, ItemThemeBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemThemeBinding {
        val binding = ItemThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemThemeBinding>,
        position: Int,
        bean: ThemeMode
    ) {
        // Visibility and tint are reset on each bind because a recycled holder may still show the
        // mark or the black tint from another theme.
        holder.b.imageViewCheck.visibility = View.GONE
        holder.b.imageViewCheck.setColorFilter(Color.WHITE)
        holder.b.imageView.setBackgroundColor(Color.parseColor(bean.colorString))
        if (bean == ThemeMode.WHITE) {
            // 白色主题时勾选图标改为黑色
            holder.b.imageViewCheck.setColorFilter(Color.BLACK)
        }

        // UserSp.theme is read at bind time, so after the stored theme changes, the rows only move
        // the mark once they are rebound.
        if (UserSp.theme == bean) {
            holder.b.imageViewCheck.visibility = View.VISIBLE
        }
    }
}
