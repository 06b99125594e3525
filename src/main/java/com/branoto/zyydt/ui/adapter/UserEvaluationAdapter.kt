/*
 * Lists the user's own Evaluation records in a profile screen, handing each record to the item
 * layout's data binding.
 */
package com.branoto.zyydt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.Evaluation
import com.branoto.zyydt.databinding.ItemUserEvaluationBinding

/**
 * 个人界面 我的评论列表适配器
 */
class UserEvaluationAdapter : BaseDateModelAdapter<Evaluation, ItemUserEvaluationBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemUserEvaluationBinding {
        val binding: ItemUserEvaluationBinding = ItemUserEvaluationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return binding
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemUserEvaluationBinding>,
        position: Int,
        bean: Evaluation
    ) {
        // All text and views in the row come from the layout's binding expressions on bean, so
        // this adapter sets nothing directly.
        holder.b.setBean(bean)
    }
}
