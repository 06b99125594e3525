/*
 * Turns a list of strings into rows whose text and icon are tinted with the theme's colorPrimary.
 * Strings found in noStringColorList are drawn in a fixed dark grey instead. Every bind sets
 * primary first and then overrides it, so a recycled row never keeps the grey from an earlier
 * item.
 */
package com.branoto.zyydt.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.ItemSeekDownBinding

class SeekDownAdapter : BaseDateModelAdapter<String, ItemSeekDownBinding>() {

    /**
     * Strings are matched by equality against each bound item. An empty list leaves every row in
     * primary, and duplicate entries only repeat the same override.
     */
    var noStringColorList: MutableList<String> = mutableListOf()
        /**
         * The JVM name keeps this generated setter from clashing with the explicit
         * setNoStringColorList function below, which has the same signature.
         */
        @JvmName("noStringColorList") set
    /**
     * Only the reference is swapped here. Rows already on screen keep their colours until they are
     * bound again.
     */
    fun setNoStringColorList(noStringColorList: MutableList<String>) { this.noStringColorList = noStringColorList }

    override fun getViewBinding(parent: ViewGroup): ItemSeekDownBinding {
        return ItemSeekDownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSeekDownBinding>,
        position: Int,
        bean: String
    ) {
        holder.b.item = bean
        holder.b.textView.setTextColor(
            ThemeUtil.getColor(
                holder.itemView.context,
                R.attr.colorPrimary
            )
        )
        holder.b.imageView.setColorFilter(
            ThemeUtil.getColor(
                holder.itemView.context,
                R.attr.colorPrimary
            )
        )
        // For example, with the list ["A", "B"], the item "A" turns grey and "C" stays primary.
        noStringColorList.forEach {
            if (bean == it) {
                holder.b.textView.setTextColor(Color.parseColor("#333333"))
                holder.b.imageView.setColorFilter(Color.parseColor("#333333"))
            }
        }
    }
}
