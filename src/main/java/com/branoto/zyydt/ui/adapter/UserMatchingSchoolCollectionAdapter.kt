/*
 * Shows saved school matches as three nested levels of lists. Each UserMatchSchool row lists its
 * admissionList vertically through Adapter. Each AdmissionListDTO there shows its special text
 * above a horizontal strip of its own admissionList, built by UserMatchingSchoolMajorAdapter. That
 * innermost adapter copies each entry's fields into a new SchoolMatch so its layout can bind them.
 * The close button hands the outer row's bean to onDeleteClickListener, which the screen owning
 * the adapter supplies.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.bean.SchoolMatch
import com.branoto.zyydt.bean.UserMatchSchool
import com.branoto.zyydt.databinding.ItemUserMatchingSchoolCollectionBinding
import com.branoto.zyydt.databinding.ItemUserMatchingSchoolCollectionContentBinding
import com.branoto.zyydt.databinding.ItemUserMatchingSchoolMajorContentBinding

class UserMatchingSchoolCollectionAdapter :
    BaseDateModelAdapter<UserMatchSchool, ItemUserMatchingSchoolCollectionBinding>() {

    /**
     * Left null, taps on the close button do nothing, because the call below is guarded with ?.
     */
    var onDeleteClickListener: OnClickListener<UserMatchSchool>? = null

    override fun getViewBinding(parent: ViewGroup): ItemUserMatchingSchoolCollectionBinding {
        return ItemUserMatchingSchoolCollectionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemUserMatchingSchoolCollectionBinding>,
        position: Int,
        bean: UserMatchSchool
    ) {
        holder.b.school = bean

        // The nested adapters are rebuilt on each bind, so a recycled row never keeps the previous
        // school's admission list.
        val concatAdapter = ConcatAdapter()
        // 数据适配器
        val majorAdapter = Adapter()
        // 为recyclerView加载布局
        val centerStateAdapter = CenterStateAdapter()
        // 注册适配器, 不可颠倒
        concatAdapter.addAdapter(majorAdapter)
        // The order follows the "cannot be reversed" note: the data items come first in the
        // combined list and the CenterStateAdapter's items follow them.
        concatAdapter.addAdapter(centerStateAdapter)
        holder.b.recyclerView.adapter = concatAdapter
        holder.b.recyclerView.layoutManager = LinearLayoutManager(context)

        majorAdapter.refresh(bean.admissionList)

        // The listener passes the position this row was bound with, along with its bean, to the
        // delete callback.
        holder.b.imageButtonClose.setOnClickListener {
            onDeleteClickListener?.onClick(it, position, bean)
        }
    }

    /**
     * Both the outer and the inner elements are AdmissionListDTO: each item here holds its own
     * admissionList, which is passed one level down.
     */
    private inner class Adapter :
        BaseDateModelAdapter<UserMatchSchool.AdmissionListDTO, ItemUserMatchingSchoolCollectionContentBinding>() {
        /**
         * The decoration and the horizontal layout manager are set once per inflated view, so a
         * rebind only has to swap the adapter. Adding the decoration on each bind would stack the
         * gaps.
         */
        override fun getViewBinding(parent: ViewGroup): ItemUserMatchingSchoolCollectionContentBinding {
            val padding1 = DisplayUtil.dp2px(12F)
            val viewBinding: ItemUserMatchingSchoolCollectionContentBinding =
                ItemUserMatchingSchoolCollectionContentBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            viewBinding.recyclerView.addItemDecoration(
                LinearItemDecoration(
                    leftOrRightSpacing = padding1,
                    orientation = RecyclerView.HORIZONTAL,
                    isFrameSpacing = true
                )
            )
            viewBinding.recyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            return viewBinding
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemUserMatchingSchoolCollectionContentBinding>,
            position: Int,
            bean: UserMatchSchool.AdmissionListDTO
        ) {
            // special is the heading text above this item's horizontal strip of entries.
            holder.b.textView.text = bean.special
            val concatAdapter = ConcatAdapter()
            // 数据适配器
            val majorAdapter = UserMatchingSchoolMajorAdapter()

            // 为recyclerView加载布局
            val centerStateAdapter = CenterStateAdapter()
            // 注册适配器, 不可颠倒
            concatAdapter.addAdapter(majorAdapter)
            concatAdapter.addAdapter(centerStateAdapter)
            holder.b.recyclerView.adapter = concatAdapter

            // A null admissionList is not checked here; what refresh does with an empty list
            // depends on BaseDateModelAdapter.
            majorAdapter.refresh(bean.admissionList)
        }
    }

    private inner class UserMatchingSchoolMajorAdapter :
        BaseDateModelAdapter<UserMatchSchool.AdmissionListDTO, ItemUserMatchingSchoolMajorContentBinding>() {
        override fun getViewBinding(parent: ViewGroup): ItemUserMatchingSchoolMajorContentBinding {
            return ItemUserMatchingSchoolMajorContentBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemUserMatchingSchoolMajorContentBinding>,
            position: Int,
            bean: UserMatchSchool.AdmissionListDTO
        ) {
            // The fields are copied into a new SchoolMatch so this row can use the same bean-style
            // binding as the match screens. admissionBranch goes into groupName, and one object is
            // allocated on each bind.
            val year: String? = bean.year
            val admissionBatch: String? = bean.admissionBatch
            val admissionBranch: String? = bean.admissionBranch
            // The score, rank and count are non-null Ints, while year, batch and branch may be
            // null and pass into the SchoolMatch unchanged.
            val minScore: Int = bean.minScore
            val minRank: Int = bean.minRank
            val admissionNumber: Int = bean.admissionNumber
            val match = SchoolMatch(
                groupName = admissionBranch,
                year = year,
                admissionBatch = admissionBatch,
                admissionNumber = admissionNumber,
                minScore = minScore,
                minRank = minRank
            )
            holder.b.bean = match
        }
    }
}
