/*
 * Renders evaluation categories, each as a header plus a nested, non-scrolling list of that
 * category's evaluations. A typeId of "1" gets a single-column EvaluationImgAdapter list with
 * vertical spacing. Any other typeId gets a two-column EvaluationImg2Adapter grid. The layout
 * manager, decoration and adapter are all replaced on every bind, so a recycled row can switch
 * between the two layouts.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branoto.base.recyclerViewUtlis.adapter.BaseViewModelAdapter
import com.branoto.base.recyclerViewUtlis.decoration.GridItemDecoration
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.bean.EvaluationType
import com.branoto.zyydt.databinding.ItemEvaluationTitleItemBinding

class EvaluationTitleItemAdapter : BaseViewModelAdapter<EvaluationType, ItemEvaluationTitleItemBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemEvaluationTitleItemBinding {
        val binding = ItemEvaluationTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemEvaluationTitleItemBinding>,
        position: Int,
        bean: EvaluationType
    ) {
        holder.b.textView.text = bean.name

        // Drop decorations added by an earlier bind of this recycled view
        repeat(holder.b.recyclerView.itemDecorationCount) {
            holder.b.recyclerView.removeItemDecorationAt(it)
        }

        if (bean.typeId == "1") {
            val adapter1 = EvaluationImgAdapter(bean.typeId.toString())
            adapter1.refresh(bean.evaluateList)
            // Vertical scrolling is turned off so the nested list does not scroll by itself inside
            // the outer list.
            holder.b.recyclerView.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            holder.b.recyclerView.addItemDecoration(LinearItemDecoration(RecyclerView.VERTICAL, DisplayUtil.dp2px(12f), 0, false))
            holder.b.recyclerView.adapter = adapter1


        } else {
            val adapter2 = EvaluationImg2Adapter("${bean.typeId}")
            adapter2.refresh(bean.evaluateList)
            holder.b.recyclerView.layoutManager = object : GridLayoutManager(context, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // Two spans with 12dp gaps, matching the span count of the GridLayoutManager above.
            holder.b.recyclerView.addItemDecoration(GridItemDecoration(RecyclerView.VERTICAL, 2, DisplayUtil.dp2px(12f), false))
            holder.b.recyclerView.adapter = adapter2
        }
    }

}
