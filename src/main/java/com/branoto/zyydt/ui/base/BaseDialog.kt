/*
 * Sizes a centered dialog window to the screen width minus 32dp, with its height wrapping the
 * content, once the view is created.
 */
package com.branoto.zyydt.ui.base

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import com.branoto.base.fragment.BaseDataDialogFragment
import com.branoto.base.utils.DisplayUtil

abstract class BaseDialog<B : ViewDataBinding> : BaseDataDialogFragment<B>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidth()
    }

    protected open fun initWidth() {
        val window: Window? = dialog?.window
        val lp = window?.attributes
        // Removing the window background leaves only the layout's own background visible.
        window?.setBackgroundDrawable(null)
        lp?.let {
            // This leaves 16dp on each side; for example, a 1080px screen at density 3 gives 1080
            // - 96 = 984px.
            it.width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(32f)
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
        }
        window?.attributes = lp
    }
}
