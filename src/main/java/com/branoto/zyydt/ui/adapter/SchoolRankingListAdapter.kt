/*
 * Shows a ranked list of schools and styles the rank label by adapter position. The first three
 * rows get solid rounded badges with white text, and every later row gets an outlined badge in the
 * theme's colorPrimary. Tapping a row opens SchoolActivity with the school id through
 * Navigation.startIsPerfectActivity.
 */
package com.branoto.zyydt.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.ShapeUtil
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.databinding.ItemSchoolRankingListBinding
import com.branoto.zyydt.ui.activity.SchoolActivity
import com.branoto.zyydt.utils.Navigation

/**
 * 学校排行
 */
class SchoolRankingListAdapter:BaseDateModelAdapter<School,ItemSchoolRankingListBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemSchoolRankingListBinding {
        return ItemSchoolRankingListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSchoolRankingListBinding>,
        position: Int,
        bean: School) {
        holder.b.school=bean
        holder.itemView.setOnClickListener {
            val bundle =Bundle()
            bundle.putString("id",bean.id.toString())
            Navigation.startIsPerfectActivity(SchoolActivity::class.java,bundle)
        }
        // 动态设置textView的属性
        when(position){
            0->{
                // -1 is the ARGB int 0xFFFFFFFF, opaque white, shared by all three filled badges.
                holder.b.textViewRanking.setTextColor(-1)
                holder.b.textViewRanking.background =  ShapeUtil.getRectangle("#FEBB00", DisplayUtil.dp2pxFloat(2f))
            }
            1->{
                holder.b.textViewRanking.setTextColor(-1)
                holder.b.textViewRanking.background =  ShapeUtil.getRectangle("#A4AFBE",DisplayUtil.dp2pxFloat(2f))
            }
            2->{
                holder.b.textViewRanking.setTextColor(-1)
                holder.b.textViewRanking.background =  ShapeUtil.getRectangle("#C4A88F",DisplayUtil.dp2pxFloat(2f))
            }
            else->{
                holder.b.textViewRanking.setTextColor(ThemeUtil.getColor(holder.itemView.context,R.attr.colorPrimary))
                // The outlined case has a 2dp corner radius and a 1dp colorPrimary stroke with no
                // fill given. Its color is resolved from the item view's theme.
                holder.b.textViewRanking.background =  ShapeUtil.getRectangle(cornerRadius = DisplayUtil.dp2pxFloat(2f),strokeColor = ThemeUtil.getColor(holder.itemView.context,R.attr.colorPrimary),strokeWidth = DisplayUtil.dp2px(1f))
            }
        }
    }
}
