/*
 * Shows a two-column picker at the bottom of the screen. The left column lists top-level
 * StringCenter items and the right column lists the children of the left item chosen. A left item
 * named exactly "全部" is reported at once with a null second value. Any other left item is stored
 * in bean1 and its list fills the right column. A right-column tap then reports bean1 together
 * with that child. check1 and check2 set the initial selection in each column, and check1 also
 * picks which children are shown first. initWidth replaces the window background with a white
 * shape and sizes the window to full screen width, 60% of screen height, anchored to the bottom.
 */
package com.branoto.zyydt.ui.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.ShapeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.StringCenter
import com.branoto.zyydt.databinding.DialogSelectTwoLevelBinding
import com.branoto.zyydt.ui.adapter.StringCenterAdapter
import com.branoto.zyydt.ui.base.BaseDialog

class SelectTwoLevelDialog : BaseDialog<DialogSelectTwoLevelBinding>() {
    fun interface OnClickListener{
        fun onClick(bean1: StringCenter?, bean2: StringCenter?)
    }
    var title:String? = null
        @JvmName("title") set
    fun setTitle(title: String?) { this.title = title }
    var list:List<StringCenter>? = null
        @JvmName("list") set
    fun setList(list: List<StringCenter>?) { this.list = list }
    var check1:String? = null
        @JvmName("check1") set
    fun setCheck1(check1: String?) { this.check1 = check1 }
    var check2:String? = null
        @JvmName("check2") set
    fun setCheck2(check2: String?) { this.check2 = check2 }
    var onClickListener:OnClickListener? = null
        @JvmName("onClickListener") set
    fun setOnClickListener(onClickListener: OnClickListener?) { this.onClickListener = onClickListener }
    //列表项左对齐
    private val adapterLeft = StringCenterAdapter(Gravity.START,"#F4F5F7")
    /**
     * Both columns use start-aligned text and differ only in the background colour string.
     */
    private val adapterRight = StringCenterAdapter(Gravity.START,"#FFFFFF")
    override fun getLayoutContent() = DialogSelectTwoLevelBinding.inflate(layoutInflater)

    override fun initWidth() {
        // An empty ColorStateList replaces the tint on the design_bottom_sheet container.
        dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.backgroundTintList = ColorStateList(emptyArray(), intArrayOf())
        val dp2pxFloat = DisplayUtil.dp2pxFloat(16f)
        // The first four radius values are 16dp converted to pixels and the last four are zero.
        frameLayout.background = ShapeUtil.getRectangle(
            Color.WHITE,
            floatArrayOf(dp2pxFloat,dp2pxFloat,dp2pxFloat,dp2pxFloat,0f,0f,0f,0f))
        val window = dialog?.window
        val params = window?.attributes
        window?.setBackgroundDrawable(null)
        params?.width = DisplayUtil.getScreenWidth()
        // For example, a 2000px-tall screen gives a window height of 1200px.
        params?.height = (DisplayUtil.getScreenHeight() * 0.6).toInt()
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //关闭按钮
        val imageButtonClose = view.findViewById<ImageButton>(R.id.imageButtonClose)
        imageButtonClose?.setOnClickListener {
            dismiss()
        }
        imageButtonClose?.setColorFilter(Color.parseColor("#333333"))


        title?.let {
            b.textViewTitle.text = it
        }

        adapterLeft.check = check1
        adapterRight.check = check2


        //设置布局动画
        b.recyclerViewLeft.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
        b.recyclerViewLeft.layoutManager = LinearLayoutManager(context)
        b.recyclerViewLeft.adapter = adapterLeft

        //设置布局动画
        b.recyclerViewRight.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
        b.recyclerViewRight.layoutManager = LinearLayoutManager(context)
        b.recyclerViewRight.adapter = adapterRight


        // Only the literal name "全部" ends the dialog from the left column. Any other item just
        // moves the selection and swaps the right column's data.
        adapterLeft.setOnClickListener { v, position, data ->
            if(data.name == "全部"){
                onClickListener?.onClick(data,null)
                dismiss()
            }else{
                bean1 = data
                // Selection is tracked by id, the same key check1 is compared with.
                adapterLeft.check = data.id
                adapterLeft.notifyDataSetChanged()
                adapterRight.list = data.list
                adapterRight.notifyDataSetChanged()
            }
        }
        // bean1 is either the last left item tapped or the item matched from check1. If neither
        // happened, bean1 is null, but then the right column has no rows to tap.
        adapterRight.setOnClickListener { v, position, data ->
            onClickListener?.onClick(bean1,data)
            dismiss()
        }

        // The left list is filled first, then the item whose id equals check1 is searched for in
        // the same list.
        adapterLeft.refresh(list)

        //获取选中的第一项
        val bean1 = list?.firstOrNull {
            it.id == check1
        }
        // If no item matches check1, the right column stays empty until a left item is tapped.
        bean1?.let {
            this.bean1 = it
            adapterRight.refresh(it.list)
        }

    }

    /**
     * This holds the parent item reported with every right-column tap.
     */
    private var bean1:StringCenter? = null


}
