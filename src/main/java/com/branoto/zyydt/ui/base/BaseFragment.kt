/*
 * Adjusts a fragment's optional toolbar and pull-to-refresh views once its view exists. The
 * toolbar image and text are recolored from the night-mode check and the saved theme. The toolbar
 * is stretched under the status bar when the host BaseActivity asks for it, and the refresh
 * spinner takes the theme's primary color. Views missing from a layout are found as null and
 * skipped.
 */
package com.branoto.zyydt.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.branoto.base.fragment.BaseDataFragment
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.StatusBarUtil
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.utils.ThemeMode
import com.branoto.zyydt.utils.UserSp

abstract class BaseFragment<B : ViewDataBinding> : BaseDataFragment<B>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageViewToolbar: ImageView? = view.findViewById(R.id.imageViewToolbar)
        val materialToolbar: View? = view.findViewById(R.id.materialToolbar)
        val textViewToolbar: TextView? = view.findViewById(R.id.textViewToolbar)

        val theme = UserSp.getTheme()

        activity?.let {
            // In night mode only the toolbar image background turns black and the text color is
            // left as it is; in day mode with a non-white theme nothing changes.
            if (StatusBarUtil.isNightMode(it)) {
                imageViewToolbar?.setBackgroundColor(Color.BLACK)
            } else {
                if (theme == ThemeMode.WHITE) {
                    imageViewToolbar?.setBackgroundColor(Color.WHITE)
                    textViewToolbar?.setTextColor(Color.BLACK)
                }
            }

            if (it is BaseActivity<*>) {
                if (materialToolbar != null) {
                    if (it.isTopStatusBarHeight()) {
                        // Extend the toolbar under the status bar
                        val layoutParams = materialToolbar.layoutParams
                        // For example, a 72px status bar plus a 168px action bar gives a 240px
                        // toolbar, and the 72px top padding keeps its content below the status
                        // bar.
                        layoutParams.height =
                            DisplayUtil.getStatusBarHeight() + ThemeUtil.getDimensionPixelSize(
                                it,
                                R.attr.actionBarSize
                            )
                        materialToolbar.layoutParams = layoutParams
                        materialToolbar.setPadding(0, DisplayUtil.getStatusBarHeight(), 0, 0)
                    }
                }
            }
        }

        context?.let {
            val colorPrimary = ThemeUtil.getColor(it, R.attr.colorPrimary)
            val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshLayout)
            swipeRefreshLayout?.setColorSchemeColors(colorPrimary, colorPrimary)
        }
    }
}
