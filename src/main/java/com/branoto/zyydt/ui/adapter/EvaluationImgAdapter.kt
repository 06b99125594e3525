/*
 * Has the same tap behaviour as EvaluationImg2Adapter but uses the ItemEvaluationImgBinding layout
 * and sets no art in code. Binding only sets the bean variable, and the click listener opens
 * EvaluationActivity with the bean's id and title.
 */
package com.branoto.zyydt.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseViewModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.bean.Evaluation
import com.branoto.zyydt.databinding.ItemEvaluationImgBinding
import com.branoto.zyydt.ui.activity.EvaluationActivity
import com.branoto.zyydt.utils.Navigation

class EvaluationImgAdapter(private val typeId: String) : BaseViewModelAdapter<Evaluation, ItemEvaluationImgBinding>() {

    override fun getViewBinding(parent: ViewGroup): ItemEvaluationImgBinding {
        val binding = ItemEvaluationImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemEvaluationImgBinding>, position: Int, bean: Evaluation) {
        holder.b.bean = bean

        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", bean.id)
            bundle.putString("title", bean.title)
            // typeId is fixed at construction. EvaluationTitleItemAdapter only creates this
            // adapter for typeId "1", so from there taps always take the startIsVipActivity path.
            if (typeId == "3") {
                Navigation.startIsLoginActivity(EvaluationActivity::class.java, bundle)
            } else {
                Navigation.startIsVipActivity(EvaluationActivity::class.java, bundle)
            }
        }
    }
}
