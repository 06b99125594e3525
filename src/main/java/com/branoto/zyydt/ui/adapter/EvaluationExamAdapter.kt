/*
 * Renders a questionnaire with one EvaluationSubject per row and reports answers through two
 * listeners. Each row shows the stem and either a nested list of lettered options or, when type is
 * 0, a single button. After a 200 ms delay on the main thread, picking an option on the last row
 * calls onClickPositiveListener, and picking one on any other row calls onClickChangeListener. The
 * button always calls onClickChangeListener. Both listeners get position + 1.
 */
package com.branoto.zyydt.ui.adapter

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branoto.base.recyclerViewUtlis.adapter.BaseDateModelAdapter
import com.branoto.base.recyclerViewUtlis.adapter.BaseViewModelAdapter
import com.branoto.base.recyclerViewUtlis.decoration.LinearItemDecoration
import com.branoto.base.recyclerViewUtlis.holder.BaseViewHolder
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.bean.EvaluationSubject
import com.branoto.zyydt.databinding.ItemEvaluationExamBinding
import com.branoto.zyydt.databinding.ItemSelectStringBinding

class EvaluationExamAdapter : BaseViewModelAdapter<EvaluationSubject, ItemEvaluationExamBinding>() {

    var onClickPositiveListener: OnClickListener<EvaluationSubject>? = null
    var onClickChangeListener: OnClickListener<EvaluationSubject>? = null

    override fun getViewBinding(parent: ViewGroup): ItemEvaluationExamBinding {
        val binding = ItemEvaluationExamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Added here, not in onBindViewHolder, so a row gets the 12dp spacing once when it is
        // created rather than again on every rebind.
        binding.recyclerView.addItemDecoration(
            LinearItemDecoration(
                RecyclerView.VERTICAL,
                DisplayUtil.dp2px(12f)
            )
        )
        return binding
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemEvaluationExamBinding>,
        position: Int,
        bean: EvaluationSubject
    ) {
        // Both visibilities are reset first because views are recycled; a type-0 subject then
        // swaps them so only the button shows.
        holder.b.recyclerView.visibility = View.VISIBLE
        holder.b.materialButton.visibility = View.GONE
        if (bean.type == 0) {
            holder.b.recyclerView.visibility = View.GONE
            holder.b.materialButton.visibility = View.VISIBLE
        }
        holder.b.textView.text = bean.stem
        holder.b.recyclerView.layoutManager = LinearLayoutManager(context)
        // A new option adapter is built on every bind, so it never holds the options of a subject
        // bound earlier to this view.
        val adapter = StringCenterAdapter()
        adapter.refresh(bean.getOptionList())
        holder.b.recyclerView.adapter = adapter
        holder.b.materialButton.setOnClickListener {
            val mHandler = Handler(Looper.getMainLooper())
            mHandler.postDelayed({
                onClickChangeListener?.onClick(it, position + 1, bean)
            }, 200)
        }
        // p is the tapped option's index in the nested list. For example, tapping the third option
        // on the row at position 4 of a 5-row list stores getOptionList(2) in bean.option and, 200
        // ms later, calls onClickPositiveListener with 5.
        adapter.setOnClickListener { v, p, _ ->
            bean.option = bean.getOptionList(p)
            val mHandler = Handler(Looper.getMainLooper())

            mHandler.postDelayed({
                if (position == list.size - 1)
                    onClickPositiveListener?.onClick(v, position + 1, bean)
                else
                    onClickChangeListener?.onClick(v, position + 1, bean)
            }, 200)
        }
    }

    /**
     * Lists one subject's options, prefixing each with a letter taken from its position.
     */
    private class StringCenterAdapter :
        BaseDateModelAdapter<String, ItemSelectStringBinding>() {

        override fun getViewBinding(parent: ViewGroup): ItemSelectStringBinding {
            val binding = ItemSelectStringBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return binding
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemSelectStringBinding>, position: Int,
            bean: String
        ) {
            holder.b.textView.gravity = Gravity.START
            holder.b.textView.setTextColor(Color.parseColor("#333333"))
            // Positions 0 to 6 map to A to G and any later position to '*'; position 2 with option
            // 'Often' shows 'C、Often'.
            val num: String = when (position) {
                0 -> {
                    "A、"
                }
                1 -> {
                    "B、"
                }
                2 -> {
                    "C、"
                }
                3 -> {
                    "D、"
                }
                4 -> {
                    "E、"
                }
                5 -> {
                    "F、"
                }
                6 -> {
                    "G、"
                }
                else -> {
                    "*、"
                }
            }
            holder.b.textView.text = num + bean
        }
    }

}
