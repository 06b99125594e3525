/*
 * Renders SchoolRank items as square cells whose side is computed from the screen width at bind
 * time. The rank data itself reaches the row through data binding.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.bean.SchoolRank
import com.branoto.zyydt.databinding.ItemSchoolRankBinding

/**
 * 排行
 */
class SchoolRankAdapter: BaseDateModelAdapter<SchoolRank, ItemSchoolRankBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemSchoolRankBinding {
        return ItemSchoolRankBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemSchoolRankBinding>, position: Int, bean: SchoolRank) {
        holder.b.schoolRank=bean
        val layoutParams: ViewGroup.LayoutParams = holder.b.linearLayout.layoutParams
        // The width is the screen width minus two 12dp edges and four 12dp gaps, split five ways.
        // For example, at 1080px and density 3 it is (1080 - 72 - 144) / 5 = 172px, with integer
        // division dropping any remainder.
        layoutParams.width =(DisplayUtil.screenWidth-DisplayUtil.dp2px(12f)*2-DisplayUtil.dp2px(12f)*4)/5
        layoutParams.height=layoutParams.width
    }
}
