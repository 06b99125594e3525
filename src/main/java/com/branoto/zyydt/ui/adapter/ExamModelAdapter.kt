/*
 * Shows exam options as titled groups, each holding its own four-column grid of selectable
 * options. Every bind of an outer row builds a fresh inner adapter over that group's list. A tap
 * flips the `check` flag directly on the option objects, so the selection is stored in the data
 * passed in, not in the views. Each option's `checkSize` picks the rule: 1 means single choice
 * within the group, 2 means at most two.
 */
package com.branoto.zyydt.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.decoration.GridItemDecoration
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.ThemeUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.ExamModelType
import com.branoto.zyydt.databinding.ItemExamModelContentBinding
import com.branoto.zyydt.databinding.ItemExamModelTitleBinding

class ExamModelAdapter: BaseDateModelAdapter<ExamModelType, ItemExamModelTitleBinding>() {
    var type : Int? = null

    override fun getViewBinding(parent: ViewGroup): ItemExamModelTitleBinding {
        val b = ItemExamModelTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The spacing decoration is added once, when the binding is created, and not in
        // onBindViewHolder, so recycled rows don't gain an extra decoration on every bind.
        b.recyclerView.addItemDecoration(GridItemDecoration(1,4,DisplayUtil.dp2px(12f),true))
        return b
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemExamModelTitleBinding>,position: Int, bean: ExamModelType) {
        holder.b.textViewTitle.text = bean.title
        // A new layout manager and adapter are set on each bind; the inner adapter gets the
        // group's own list, so toggles change the beans in `bean.list` directly.
        holder.b.recyclerView.layoutManager = GridLayoutManager(context,4)
        val adapter = ExamModelContentAdapter().also { it.refresh(bean.list) }
        holder.b.recyclerView.adapter = adapter
    }


    private class ExamModelContentAdapter : BaseDateModelAdapter<ExamModelType.ExamModel,ItemExamModelContentBinding>(){
        override fun getViewBinding(parent: ViewGroup): ItemExamModelContentBinding {
            val b = ItemExamModelContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return b
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ItemExamModelContentBinding>, position: Int, bean: ExamModelType.ExamModel) {
            holder.b.textView.text = bean.title
            // The unselected style is applied first because holders are recycled; without this
            // reset, a previously checked option's style would stay on an unchecked one.
            holder.b.textView.setBackgroundResource(R.drawable.shape_background_1_deep_8)
            holder.b.textView.setTextColor(Color.parseColor("#333333"))
            if (bean.check){
                holder.b.textView.setBackgroundResource(R.drawable.shape_primary_1_deep_8)
                holder.b.textView.setTextColor(ThemeUtil.getColor(holder.itemView.context, R.attr.colorPrimary))
            }
            holder.itemView.setOnClickListener {
                // In single mode every option is cleared before the toggle, including this one, so
                // `!bean.check` always gives true: tapping the selected option keeps it selected
                // rather than clearing it.
                if (bean.checkSize == 1){
                    for (model in list) {
                        model.check = false
                    }
                    bean.check = !bean.check
                    notifyDataSetChanged()
                }else if (bean.checkSize == 2){
                    // In capped mode, with two options already checked, tapping a third shows the
                    // toast and tapping a checked one unchecks it; any other `checkSize` value
                    // makes the tap do nothing.
                    val checkSize = list.filter { model -> model.check }.size
                    if (checkSize < 2) {
                        bean.check = !bean.check
                        notifyDataSetChanged()
                    }else{
                        if (bean.check) {
                            bean.check = !bean.check
                            notifyDataSetChanged()
                        }else{
                            showToast("最多只能选2个")
                        }
                    }
                }
            }
        }
    }
}
