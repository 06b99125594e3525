/*
 * Lists SchoolRank categories, with the bean bound to the row by data binding. Tapping a row opens
 * SchoolRankingListActivity through Navigation.startIsVipActivity, passing the rank's type and a
 * title built from its type string. The listener is reset on each bind, so recycled rows use their
 * current bean.
 */
package com.branoto.zyydt.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.SchoolRank
import com.branoto.zyydt.databinding.ItemSchoolRankingBinding
import com.branoto.zyydt.ui.activity.SchoolRankingListActivity
import com.branoto.zyydt.utils.Navigation

/**
 * 学校排行荣誉
 */
class SchoolRankingAdapter: BaseDateModelAdapter<SchoolRank, ItemSchoolRankingBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemSchoolRankingBinding {
        return ItemSchoolRankingBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSchoolRankingBinding>,
        position: Int,
        bean: SchoolRank) {
        holder.b.bean=bean
        holder.itemView.setOnClickListener {
            val bundle =  Bundle()
            bundle.putString("type",bean.type)
            // The title is getTypeString() with "排行榜" appended, so a type string X becomes "X排行榜";
            // the value is computed when the row is clicked, not when it is bound.
            bundle.putString("title",bean.getTypeString()+"排行榜")
            Navigation.startIsVipActivity(SchoolRankingListActivity::class.java,bundle)
        }
    }
}
