/*
 * Shows a bottom sheet with a single-column list of StringCenter items, where one tap reports the
 * item and closes the sheet. The caller sets title, list, check and onClickListener before the
 * view is created, because onViewCreated reads each of them once. Each property setter is renamed
 * with @JvmName, so the explicit setX functions can exist beside it without a JVM signature clash.
 * This gives Java callers setTitle and the other setters as normal. The rows come from
 * StringCenterAdapter, with CenterStateAdapter placed after it in one ConcatAdapter.
 */
package com.branoto.zyydt.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.recyclerViewUtlis.adapter.CenterStateAdapter
import com.branoto.base.recyclerViewUtlis.listener.OnClickListener
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.StringCenter
import com.branoto.zyydt.databinding.DialogSelectSingleBinding
import com.branoto.zyydt.ui.adapter.StringCenterAdapter
import com.branoto.zyydt.ui.base.BaseBottomSheetDialog

class SelectSingleDialog : BaseBottomSheetDialog<DialogSelectSingleBinding>() {
    var title:String? = null
        /**
         * Without this rename, the generated setter setTitle(String) would clash with the setTitle
         * function below. The same applies to each renamed setter.
         */
        @JvmName("title") set
    fun setTitle(title: String?) { this.title = title }
    var list:List<StringCenter>? = null
        @JvmName("list") set
    fun setList(list: List<StringCenter>?) { this.list = list }
    var check:String? = null
        @JvmName("check") set
    fun setCheck(check: String?) { this.check = check }
    var onClickListener:OnClickListener<StringCenter>? = null
        @JvmName("onClickListener") set
    fun setOnClickListener(onClickListener: OnClickListener<StringCenter>?) { this.onClickListener = onClickListener }
    private val adapter = StringCenterAdapter()
    private val centerStateAdapter = CenterStateAdapter()
    /**
     * The order of the addAdapter calls puts the item rows first and the CenterStateAdapter rows
     * after them.
     */
    private val concatAdapter = ConcatAdapter().apply {
        addAdapter(adapter)
        addAdapter(centerStateAdapter)
    }
    override fun getLayoutContent(): DialogSelectSingleBinding {
        return DialogSelectSingleBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title?.let {
            b.textViewTitle.text = it
        }

        // check is passed before refresh so the selected row is known when rows are first bound.
        adapter.check = check

        //设置布局动画
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
        b.recyclerView.layoutAnimation = controller
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.adapter = concatAdapter
        adapter.refresh(list)


        // A tap forwards the view, position and item to the caller's listener, then dismisses.
        // With no listener set, it only dismisses.
        adapter.setOnClickListener { v, position, data ->
            onClickListener?.onClick(v,position,data)
            dismiss()
        }

    }
}
