/*
 * Shows a loading dialog pinned to the top of the screen and stretched to full width, with its
 * label text taken from the title property. onCreate inflates the binding, writes the title and
 * then styles the window. The padding above the box includes the status bar height, so the box
 * sits below the status bar. The title can change before or after onCreate, since the setter
 * updates the label once the binding exists.
 */
package com.branoto.base.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.branoto.base.databinding.DialogLoadingTopBinding
import com.branoto.base.utils.StatusBarUtil

/**
 * 顶部的Dialog
 */
class LoadingTopDialog(context: Context) : AppCompatDialog(context) {
    /**
     * Null until onCreate inflates it; the title setter touches the label only when the binding is
     * present.
     */
    private var binding: DialogLoadingTopBinding? = null
    //标题
    var title: String? = "加载中"
        set(value) {
            // Kept even before the dialog is created so that onCreate can apply it; a null title
            // is stored but does not clear the visible text.
            field = value
            value?.let {
                binding?.textView?.text = title
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLoadingTopBinding.inflate(layoutInflater)
        binding?.let {
            setContentView(it.root)
            it.textView.text = title
            window?.let { window ->
                //圆角背景
                val gradientDrawable = GradientDrawable().apply {
                    // This dp2px returns a float that is not truncated, so at density 3 the radius
                    // is 8*3+0.5 = 24.5 pixels.
                    cornerRadius = dp2px(8f)
                    if (StatusBarUtil.isNightMode(context)) {
                        setColor(Color.WHITE)
                    } else {
                        setColor(Color.parseColor("#80000000"))
                    }
                }
                it.root.background = gradientDrawable
                //顶部
                window.attributes = window.attributes.apply {
                    // TOP gravity with MATCH_PARENT width spans the window across the top edge of
                    // the screen, while the content behind it is dimmed by half.
                    dimAmount = 0.5f
                    gravity = Gravity.TOP
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                window.setBackgroundDrawable(ColorDrawable(0x00000000))
                // Example at density 3 with a 72px status bar: the side and bottom padding is
                // 48.5, which truncates to 48; the top padding is 48.5+72 = 120.5, which truncates
                // to 120.
                val padding = dp2px(16f).toInt()
                val topPadding = dp2px(16f) + getStatusBarHeight()
                window.decorView.setPadding(padding, topPadding.toInt(), padding, padding)
            }
        }
    }

    private fun dp2px(dpValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        // The 0.5 is added but nothing is truncated here; callers convert with toInt wherever an
        // integer is needed.
        return dpValue * scale + 0.5f
    }

    private fun getStatusBarHeight(): Int {
        // Looks up the platform's status bar height dimension by name. getIdentifier returns 0
        // when no such resource exists, and that case yields a height of 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }
}
