/*
 * Styles a bottom-sheet dialog fragment once its view is created. The sheet container gets a white
 * background with rounded top corners, its height is capped once after the first layout, and an
 * optional close button dismisses it. Each step looks up the Material container by
 * design_bottom_sheet inside the dialog window. A subclass that overrides initBackground or
 * initHeight replaces that whole step.
 */
package com.branoto.zyydt.ui.base

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.databinding.ViewDataBinding
import com.branoto.base.fragment.BaseDataBottomSheetDialogFragment
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.ShapeUtil
import com.branoto.zyydt.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class BaseBottomSheetDialog<B : ViewDataBinding> : BaseDataBottomSheetDialogFragment<B>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBackground()
        initHeight()
        // The close button is optional, so layouts without imageButtonClose get no click listener
        // and no tint.
        val imageButtonClose: ImageButton? = view.findViewById(R.id.imageButtonClose)
        imageButtonClose?.setOnClickListener {
            dismiss()
        }
        imageButtonClose?.setColorFilter(Color.parseColor("#333333"))
    }

    protected open fun initBackground() {
        val frameLayout: FrameLayout? =
            dialog?.window?.findViewById(R.id.design_bottom_sheet)
        // A ColorStateList with no states and no colors replaces whatever background tint the
        // sheet container carries.
        val colorStateList = ColorStateList(
            arrayOf<IntArray>(),
            intArrayOf()
        )
        frameLayout?.setBackgroundTintList(colorStateList)

        // Rounded top corners on the content container
        this.frameLayout.setBackground(
            ShapeUtil.getRectangle(
                Color.WHITE,
                floatArrayOf(
                    DisplayUtil.dp2pxFloat(16f), DisplayUtil.dp2pxFloat(16f),
                    DisplayUtil.dp2pxFloat(16f), DisplayUtil.dp2pxFloat(16f),
                    0f, 0f,
                    0f, 0f
                )
            )
        )
    }

    protected open fun initHeight() {
        val window: Window? = dialog?.window
        val lp = window?.attributes
        window?.attributes = lp

        val frameLayout: FrameLayout? =
            dialog?.window?.findViewById(R.id.design_bottom_sheet)

        frameLayout?.let {
            BottomSheetBehavior.from(frameLayout)

            val vto = it.viewTreeObserver
            vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Cap the sheet at 60% of the screen height
                    val maxHeight = (DisplayUtil.getScreenHeight() * 0.6).toInt()
                    val v = it.viewTreeObserver//解除监听，避免重复调用
                    v?.removeOnGlobalLayoutListener(this)
                    // This runs only on the first layout pass, because the listener removes
                    // itself. With a 2000px screen the cap is 1200px, so a sheet measuring 1500px
                    // becomes 1200px while one measuring 800px keeps 800px.
                    it.layoutParams?.let { layoutParams ->
                        layoutParams.height = it.measuredHeight.coerceAtMost(maxHeight)
                    }
                    // Reassigning the params asks for a new layout, so the changed height takes
                    // effect.
                    it.layoutParams = it.layoutParams
                }
            })
        }
    }

    /**
     * Subclasses can call this to move the sheet straight to its fully expanded state; nothing
     * happens when the container is not found.
     */
    protected open fun openMaxHeight() {
        val frameLayout: FrameLayout? =
            dialog?.window?.findViewById(R.id.design_bottom_sheet)

        frameLayout?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
