/*
 * Shows School rows that each hold two nested lists of admission entries, of which only one is
 * visible at a time. When modelStatus is 0 the entries go into a vertical list in recyclerView2
 * through Adapter; for any other value they go into a horizontal strip in recyclerView1 through
 * UserMatchingSchoolMajorAdapter, whose spacing decoration is attached once when the row is
 * inflated. Before either list is filled, each entry's levelName is overwritten with the school's
 * levelName. Tapping an entry in either nested list opens UserMatchingSchoolMajorActivity with the
 * outer type, the school's universityId and name, and the entry's groupCode in a Bundle.
 */
package com.branoto.zyydt.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.bean.SchoolMatch
import com.branoto.zyydt.databinding.ItemUserMatchingSchoolBinding
import com.branoto.zyydt.databinding.ItemUserMatchingSchoolMajor2Binding
import com.branoto.zyydt.databinding.ItemUserMatchingSchoolMajorBinding
import com.branoto.zyydt.ui.activity.UserMatchingSchoolMajorActivity
import com.branoto.zyydt.utils.Navigation

/**
 * type is read by both inner adapters and written into every Bundle under "type"; with the default
 * null, the Bundle carries a null value for that key.
 */
class UserMatchingSchoolAdapter(val type: String? = null) :
    BaseDateModelAdapter<School, ItemUserMatchingSchoolBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemUserMatchingSchoolBinding {
        // 12dp is converted to pixels on each inflation and used as the horizontal gap between
        // items in recyclerView1.
        val padding1 = DisplayUtil.dp2px(12F)
        return ItemUserMatchingSchoolBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                // The decoration is added here rather than in onBindViewHolder because decorations
                // pile up: adding one on each rebind of a recycled row would widen the gaps each
                // time.
                recyclerView1.addItemDecoration(
                    LinearItemDecoration(
                        leftOrRightSpacing = padding1,
                        orientation = RecyclerView.HORIZONTAL,
                        isFrameSpacing = true
                    )
                )
            }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemUserMatchingSchoolBinding>,
        position: Int,
        bean: School
    ) {
        holder.b.school = bean
        // Only modelStatus 0 picks the vertical layout; 1, -1 or any other value falls to the
        // horizontal branch.
        if (bean.modelStatus == 0) {

            // A fresh ConcatAdapter is built on every bind, so a recycled row drops the nested
            // adapter of the school it showed before.
            val concatAdapter = ConcatAdapter()

            // 数据适配器
            val majorAdapter = Adapter("${bean.universityId}", "${bean.name}")

            // 为recyclerView加载布局
            val centerStateAdapter = CenterStateAdapter()
            // 注册适配器, 不可颠倒
            concatAdapter.addAdapter(majorAdapter)
            // ConcatAdapter lays out items in the order adapters are added, so the entries come
            // first and the CenterStateAdapter's items follow them.
            concatAdapter.addAdapter(centerStateAdapter)
            holder.b.recyclerView2.adapter = concatAdapter

            // This changes the SchoolMatch objects inside bean.admissionList itself, and it runs
            // before refresh so the nested rows are bound with the school's levelName already in
            // place.
            bean.admissionList.forEach {
                it.levelName = bean.levelName
            }

            // The layout manager is replaced on every bind, including when this row last showed
            // the same branch.
            holder.b.recyclerView2.layoutManager = LinearLayoutManager(context)

            majorAdapter.refresh(bean.admissionList)
            // Hiding the other list is needed because a recycled row may have shown the opposite
            // branch last time.
            holder.b.recyclerView1.visibility = View.GONE
            holder.b.recyclerView2.visibility = View.VISIBLE
        } else {
            val concatAdapter = ConcatAdapter()

            // 数据适配器
            val majorAdapter =
                UserMatchingSchoolMajorAdapter("${bean.universityId}", "${bean.name}")

            // 为recyclerView加载布局
            val centerStateAdapter = CenterStateAdapter()
            // 注册适配器, 不可颠倒
            concatAdapter.addAdapter(majorAdapter)
            concatAdapter.addAdapter(centerStateAdapter)
            // This branch uses recyclerView1, the list that carries the spacing decoration from
            // getViewBinding.
            holder.b.recyclerView1.adapter = concatAdapter

            bean.admissionList.forEach {
                it.levelName = bean.levelName
            }

            holder.b.recyclerView1.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            majorAdapter.refresh(bean.admissionList)
            holder.b.recyclerView2.visibility = View.GONE
            holder.b.recyclerView1.visibility = View.VISIBLE
        }
    }

    /**
     * Inner class so the click handler can read the outer adapter's type; universityId and name
     * are fixed per school when this adapter is created.
     */
    private inner class UserMatchingSchoolMajorAdapter(
        val universityId: String,
        val name: String
    ) :
        BaseDateModelAdapter<SchoolMatch, ItemUserMatchingSchoolMajorBinding>() {
        override fun getViewBinding(parent: ViewGroup): ItemUserMatchingSchoolMajorBinding {
            return ItemUserMatchingSchoolMajorBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemUserMatchingSchoolMajorBinding>,
            position: Int,
            bean: SchoolMatch
        ) {
            holder.b.bean = bean
            // The listener is set again on each bind, so it captures the entry now in this row and
            // its groupCode.
            holder.itemView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("type", type)
                bundle.putString("universityId", universityId)
                bundle.putString("groupCode", bean.groupCode)
                bundle.putString("name", name)
                Navigation.startIsPerfectActivity(
                    UserMatchingSchoolMajorActivity::class.java,
                    bundle
                )
            }
        }
    }

    /**
     * Works the same as UserMatchingSchoolMajorAdapter, including the same Bundle keys and target
     * activity, but inflates the ItemUserMatchingSchoolMajor2 layout for the vertical list.
     */
    private inner class Adapter(
        val universityId: String,
        val name: String
    ) :
        BaseDateModelAdapter<SchoolMatch, ItemUserMatchingSchoolMajor2Binding>() {
        override fun getViewBinding(parent: ViewGroup): ItemUserMatchingSchoolMajor2Binding {
            return ItemUserMatchingSchoolMajor2Binding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemUserMatchingSchoolMajor2Binding>,
            position: Int,
            bean: SchoolMatch
        ) {
            holder.b.bean = bean
            holder.itemView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("type", type)
                bundle.putString("universityId", universityId)
                bundle.putString("groupCode", bean.groupCode)
                bundle.putString("name", name)
                Navigation.startIsPerfectActivity(
                    UserMatchingSchoolMajorActivity::class.java,
                    bundle
                )
            }
        }
    }
}
