/*
 * Shows school and major matches, each row with a collect button and a nested list of admission
 * entries. Binding fills the row from an ElectiveSchoolMajor, styles the button from isCollection,
 * and gives the inner RecyclerView a new private Adapter over bean.admissionList. Button taps go
 * only to onClickCollectionListener, so the button changes only after its owner updates
 * isCollection and rebinds the row.
 */
package com.branoto.zyydt.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.branoto.base.recyclerViewUtlis.adapter.BaseViewModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.ElectiveSchoolMajor
import com.branoto.zyydt.databinding.ItemMatchingSchoolMajorBinding
import com.branoto.zyydt.databinding.ItemMatchingSchoolMajorContentBinding

/**
 * 匹配大学专业
 */
class MatchingSchoolMajorAdapter :
    BaseViewModelAdapter<ElectiveSchoolMajor, ItemMatchingSchoolMajorBinding>() {

    // 收藏点击
    var onClickCollectionListener: OnClickListener<ElectiveSchoolMajor>? = null

    override fun getViewBinding(parent: ViewGroup): ItemMatchingSchoolMajorBinding {
        return ItemMatchingSchoolMajorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMatchingSchoolMajorBinding>,
        position: Int,
        bean: ElectiveSchoolMajor
    ) {
        holder.b.bean = bean

        // An isCollection of 0 gives the filled 收藏 button in colorPrimary; any other value gives
        // the white, outlined 已收藏 style.
        if (bean.isCollection == 0) {
            holder.b.materialButton.text = "收藏"
            holder.b.materialButton.backgroundTintList =
                ColorStateList.valueOf(ThemeUtil.getColor(holder.itemView.context, R.attr.colorPrimary))
            holder.b.materialButton.setTextColor(
                Color.WHITE
            )
            // The stroke width is reset to 0 because rows are recycled, and a row last bound as
            // collected would otherwise keep its outline.
            holder.b.materialButton.strokeWidth = 0
        } else {
            holder.b.materialButton.text = "已收藏"
            holder.b.materialButton.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(
                    "#ffffff"
                )
            )
            // In the collected state the theme's colorPrimary moves to the text and outline on a
            // white fill, the reverse of the uncollected style.
            holder.b.materialButton.setTextColor(ThemeUtil.getColor(holder.itemView.context, R.attr.colorPrimary))
            holder.b.materialButton.strokeColor =
                ColorStateList.valueOf(ThemeUtil.getColor(holder.itemView.context, R.attr.colorPrimary))
            holder.b.materialButton.strokeWidth = DisplayUtil.dp2px(1f)
        }

        // Each bind builds a new inner adapter and layout manager, so the nested list shows only
        // this bean's admissionList and nothing from the row bound before it.
        val adapter = Adapter()
        adapter.refresh(bean.admissionList)
        holder.b.recyclerView.layoutManager = LinearLayoutManager(context)
        holder.b.recyclerView.adapter = adapter
        // position and bean are captured at bind time, so the listener receives the values this
        // row was last bound with.
        holder.b.materialButton.setOnClickListener {
            onClickCollectionListener?.onClick(it, position, bean)
        }
    }

    /**
     * Inner adapter for one row's admission entries; it only hands each ElectiveSchoolMajor.Bean
     * to its row layout.
     */
    private class Adapter : BaseViewModelAdapter<ElectiveSchoolMajor.Bean, ItemMatchingSchoolMajorContentBinding>() {

        override fun getViewBinding(parent: ViewGroup): ItemMatchingSchoolMajorContentBinding {
            return ItemMatchingSchoolMajorContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemMatchingSchoolMajorContentBinding>,
            position: Int,
            bean: ElectiveSchoolMajor.Bean
        ) {
            holder.b.bean = bean
        }
    }
}
