/*
 * Supplies full-width, 150dp-tall placeholder rows for a list's loading, empty and error states,
 * plus an extra prompt row asking the user to choose exam information. Each state is picked by
 * view type in onCreateViewHolder, and any unknown type throws.
 */
package com.branoto.zyydt.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.holder.BaseHolder
import com.branoto.base.utils.DisplayUtil
import com.branoto.zyydt.R

class ExamModelCenterAdapter : CenterStateAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return when(viewType){
            TYPE_CENTER_LOADING -> getCenterLoadingHolder(parent)
            TYPE_CENTER_EMPTY -> getCenterEmptyHolder(parent)
            TYPE_CENTER_ERROR -> getCenterErrorHolder(parent)
            // This prompt type is handled here alongside the base class's center states, so its
            // value must differ from every TYPE_CENTER_* constant.
            TYPE_CHOICE -> getCenterChoiceHolder(parent)
            else -> throw Exception("onCreateViewHolder null")
        }
    }

    /**
     * Like the empty and error rows, this row is a plain TextView built in code, centred at a
     * fixed 150dp height.
     */
    private fun getCenterChoiceHolder(parent: ViewGroup): BaseHolder {
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(150f))
        val textView = TextView(parent.context)
        textView.layoutParams = layoutParams
        textView.text = "请选择高考信息"
        textView.gravity = Gravity.CENTER
        return BaseHolder(textView)
    }

    /**
     * The empty state tells the user that this exam mode is not supported yet, so it is not a
     * generic "no data" message.
     */
    override fun getCenterEmptyHolder(parent: ViewGroup): BaseHolder {
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(150f))
        val textView = TextView(parent.context)
        textView.layoutParams = layoutParams
        textView.text = "不支持该高考模式,敬请期待"
        textView.gravity = Gravity.CENTER
        return BaseHolder(textView)
    }

    override fun getCenterErrorHolder(parent: ViewGroup): BaseHolder {
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(150f))
        val textView = TextView(parent.context)
        textView.layoutParams = layoutParams
        textView.text = "加载失败"
        textView.gravity = Gravity.CENTER
        return BaseHolder(textView)
    }

    override fun getCenterLoadingHolder(parent: ViewGroup): BaseHolder {
        // The inflated root's layout params are replaced straight away, so the XML's own size is
        // overridden to match the 150dp height of the other states.
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_center_loading, parent, false)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(150f))
        inflate.layoutParams = layoutParams
        return BaseHolder(inflate)
    }

    companion object{
        /**
         * Used by onCreateViewHolder to build the prompt row; it must not equal any view type the
         * base class defines.
         */
        const val TYPE_CHOICE = -4
    }
}
