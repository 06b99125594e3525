/*
 * Shows one row per school in an outer list, each holding a title and a nested list of its majors
 * bound by the private Adapter below. Each outer bind builds a fresh inner adapter from
 * bean.specialList and wires its image clicks up to onImgClickListener. The forwarded event
 * carries the outer row position with the inner major's bean, so a listener can tell both the
 * school row and the major that was tapped.
 */
package com.branoto.zyydt.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.bean.SelectingSubjects
import com.branoto.zyydt.bean.SelectingSubjectsSpecialSchool
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSpecialInfoContentBinding
import com.branoto.zyydt.databinding.ItemSelectingSubjectsSpecialInfoTitleBinding
import com.branoto.zyydt.utils.collectionPrimary

/**
 * 新高考 选科数据 专业信息 适配器
 */
class SelectingSubjectsSpecialInfoAdapter :
    BaseDateModelAdapter<SelectingSubjectsSpecialSchool, ItemSelectingSubjectsSpecialInfoTitleBinding>() {

    /**
     * Set by the caller and read at click time, not at bind time; receives the school row position
     * and the tapped SelectingSubjects.
     */
    var onImgClickListener: OnClickListener<SelectingSubjects>? = null

    override fun getViewBinding(parent: ViewGroup): ItemSelectingSubjectsSpecialInfoTitleBinding {
        val binding =
            ItemSelectingSubjectsSpecialInfoTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The decoration is added here, once per inflated view, because onBindViewHolder runs
        // again for every recycled row and would stack another 6dp spacing each time.
        binding.recyclerView.addItemDecoration(
            LinearItemDecoration(
                1,
                DisplayUtil.dp2px(6f),
                null,
                true
            )
        )
        return binding
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemSelectingSubjectsSpecialInfoTitleBinding>,
        position: Int,
        bean: SelectingSubjectsSpecialSchool
    ) {
        holder.b.textView.text = bean.name
        // A new layout manager and a new inner adapter are set on every bind, so a recycled row
        // never shows the previous school's majors.
        holder.b.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter2: Adapter = Adapter()
        adapter2.refresh(bean.specialList)
        holder.b.recyclerView.adapter = adapter2
        // The lambda ignores adapterPosition and passes the outer position instead; for example,
        // tapping the third major of the second school reports position 1 with that major's bean.
        adapter2.onImgClickListener =
            OnClickListener { view: View, adapterPosition: Int, bean1: SelectingSubjects ->
                onImgClickListener?.onClick(view, position, bean1)
            }
    }

    /**
     * Binds one major per row and reports taps on its collection icon through its own
     * onImgClickListener, which the outer adapter fills in.
     */
    private class Adapter :
        BaseDateModelAdapter<SelectingSubjects, ItemSelectingSubjectsSpecialInfoContentBinding>() {
        var onImgClickListener: OnClickListener<SelectingSubjects>? = null

        override fun getViewBinding(parent: ViewGroup): ItemSelectingSubjectsSpecialInfoContentBinding {
            val binding =
                ItemSelectingSubjectsSpecialInfoContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return binding
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemSelectingSubjectsSpecialInfoContentBinding>,
            position: Int,
            bean: SelectingSubjects
        ) {
            holder.b.textView1.text = bean.special
            holder.b.textView2.text =
                "首选科目：" + bean.firstSubject + " ; 再选科目：" + bean.secondSubject
            val imageView = holder.b.imageView
            // isCollection is treated as a flag: any non-zero value, such as 1, shows the
            // collected state, and 0 shows the uncollected state.
            imageView.collectionPrimary(bean.isCollection != 0)
            // The click lambda captures position and bean when the row is bound, so a tap reports
            // the values from the latest bind.
            holder.b.imageView.setOnClickListener(View.OnClickListener { view ->
                onImgClickListener?.onClick(
                    view,
                    position,
                    bean
                )
            })
        }
    }
}
