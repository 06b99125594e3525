/*
 * Each School row shows the school and a nested list of its specialList entries. The nested list
 * is cut to at most two rows until the row is tapped, which flips bean.isShow and rotates the
 * arrow. The expanded state lives on the School bean, so it survives recycling and rebinding.
 * Collection taps in the nested list are passed to the outer onImgClickListener, which receives
 * the outer row position.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.bean.SelectingSubjects
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSchoolFreedomBinding
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSchoolFreedomContentBinding
import com.branoto.zyydt.utils.collectionPrimary

class SelectingSubjectSchoolFreedomAdapter :
    BaseDateModelAdapter<School, ItemSelectingSubjectsSchoolFreedomBinding>() {

    /**
     * 收藏点击监听
     */
    var onImgClickListener: OnClickListener<SelectingSubjects>? = null

    override fun getViewBinding(parent: ViewGroup): ItemSelectingSubjectsSchoolFreedomBinding =
        ItemSelectingSubjectsSchoolFreedomBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false).apply {
            // The decoration is added once per inflated binding rather than in onBindViewHolder,
            // because adding it on every bind would stack decorations on a reused RecyclerView.
            recyclerView.addItemDecoration(LinearItemDecoration(1,
                1,
                null,
                false))
        }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSelectingSubjectsSchoolFreedomBinding>,
        position: Int,
        bean: School,
    ) {
        holder.b.school = bean
        // A fresh layout manager and inner adapter are made on every bind, so the nested list
        // always reflects this bean.
        holder.b.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = Adapter()
        adapter.refresh(bean.specialList)
        holder.b.recyclerView.adapter = adapter
        adapter.onImgClickListener = object : OnClickListener<SelectingSubjects> {
            override fun onClick(v: View, p: Int, bean: SelectingSubjects) {
                // The inner position p is dropped and the outer position is sent instead. Tapping
                // the third specialty of the school at position 4 reports 4 with that
                // SelectingSubjects bean.
                onImgClickListener?.onClick(v, position, bean)
            }
        }
        // The arrow and the inner row count are restored from the bean, so a recycled holder does
        // not show the previous school's state. An angle of 90 marks expanded and 270 marks
        // collapsed.
        if (bean.isShow) {
            adapter.isShow = true
            adapter.notifyDataSetChanged()
            holder.b.imageViewDown.rotation = 90f
        } else {
            holder.b.imageViewDown.rotation = 270f
            adapter.isShow = false
            adapter.notifyDataSetChanged()
        }
        // Each bind replaces this listener, so a tap only toggles the bean and inner adapter
        // currently bound to this holder.
        holder.itemView.setOnClickListener {
            if (bean.isShow) {
                holder.b.imageViewDown.rotation = 270f
                bean.isShow = false
                adapter.isShow = false
                adapter.notifyDataSetChanged()
            } else {
                holder.b.imageViewDown.rotation = 90f
                bean.isShow = true
                adapter.isShow = true
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A nested list of one school's specialties that shows either all entries or only the first
     * two.
     */
    private class Adapter :
        BaseDateModelAdapter<SelectingSubjects, ItemSelectingSubjectsSchoolFreedomContentBinding>() {

        /**
         * The value false limits the count to two, and true shows the whole list. The outer
         * adapter sets it before calling notifyDataSetChanged.
         */
        var isShow = false

        /**
         * 收藏点击监听
         */
        var onImgClickListener: OnClickListener<SelectingSubjects>? = null

        override fun getViewBinding(parent: ViewGroup): ItemSelectingSubjectsSchoolFreedomContentBinding =
            ItemSelectingSubjectsSchoolFreedomContentBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemSelectingSubjectsSchoolFreedomContentBinding>,
            position: Int,
            bean: SelectingSubjects,
        ) {
            holder.b.textView1.text = bean.speciality
            holder.b.textView2.text = "首选科目：${bean.firstSubject} ; 再选科目：${bean.secondSubject}"
            // Any non-zero isCollection is shown as collected.
            holder.b.imageView.collectionPrimary(bean.isCollection != 0)
            holder.b.imageView.setOnClickListener {
                // This reports the inner position, which the outer adapter replaces with its own.
                onImgClickListener?.onClick(it, position, bean)
            }
        }

        /**
         * 重写getItemCount方法,控制显示view的数量,再添加多类型布局时,注意逻辑
         */
        override fun getItemCount(): Int {
            // When collapsed, 5 items show as 2, 1 item as 1 and 0 items as 0. When expanded, the
            // base count is used unchanged.
            return if (isShow) {
                super.getItemCount()
            } else {
                if (list.size >= 2) 2 else list.size
            }
        }
    }
}
