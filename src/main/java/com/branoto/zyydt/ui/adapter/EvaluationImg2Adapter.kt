/*
 * Shows Evaluation beans as picture cards, each with art chosen from its code and a tap that opens
 * EvaluationActivity. The typeId given by the owning list is fixed for the adapter's life and
 * decides, for every card, which Navigation entry point starts the activity.
 */
package com.branoto.zyydt.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branoto.base.recyclerViewUtlis.adapter.BaseViewModelAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.Evaluation
import com.branoto.zyydt.databinding.ItemEvaluationImg2Binding
import com.branoto.zyydt.ui.activity.EvaluationActivity
import com.branoto.zyydt.utils.Navigation

class EvaluationImg2Adapter(private val typeId: String) : BaseViewModelAdapter<Evaluation, ItemEvaluationImg2Binding>() {

    override fun getViewBinding(parent: ViewGroup): ItemEvaluationImg2Binding {
        val binding = ItemEvaluationImg2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }

    /**
     * Picks the card art from bean.code. Any other code clears the background, so a recycled view
     * does not keep the previous row's art.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ItemEvaluationImg2Binding>, position: Int, bean: Evaluation) {
        holder.b.bean = bean

        when(bean.code) {
            "LOVE" -> holder.b.imageView.setBackgroundResource(R.mipmap.ic_cp_1)
            "DIGNITY" -> holder.b.imageView.setBackgroundResource(R.mipmap.ic_cp_2)
            "DEPRESS" -> holder.b.imageView.setBackgroundResource(R.mipmap.ic_cp_3)
            "ATTENTION" -> holder.b.imageView.setBackgroundResource(R.mipmap.ic_cp_4)
            else -> holder.b.imageView.setBackgroundResource(0)
        }

        holder.itemView.setOnClickListener {
            // The activity receives the bean's id and title under the keys "id" and "title"; the
            // bundle is built at tap time from the bean captured when the row was bound.
            val bundle = Bundle()
            bundle.putString("id", bean.id)
            bundle.putString("title", bean.title)
            // Only typeId "3" goes through startIsLoginActivity; every other value, including "2",
            // uses startIsVipActivity.
            if (typeId == "3") {
                Navigation.startIsLoginActivity(EvaluationActivity::class.java, bundle)
            } else {
                Navigation.startIsVipActivity(EvaluationActivity::class.java, bundle)
            }
        }
    }
}
