/*
 * Shows a small loading dialog in the middle of the screen over a dimmed backdrop, with its label
 * text taken from the title property. onCreate inflates the binding, writes the current title into
 * it and then styles the window. The title can be changed before or after onCreate, because once
 * the binding exists the setter writes straight to the label.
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
import com.branoto.base.databinding.DialogLoadingCenterBinding
import com.branoto.base.utils.StatusBarUtil

/**
 * 居中的Dialog
 */
class LoadingCenterDialog(context: Context) : AppCompatDialog(context) {
    //标题
    var title: String? = "加载中"
        set(value) {
            // Stored first so that a title set before onCreate still reaches the label, since
            // onCreate reads this field. A null value is stored but leaves the text on screen
            // unchanged.
            field = value
            value?.let {
                binding?.textView?.text = title
            }
        }
    private var binding: DialogLoadingCenterBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLoadingCenterBinding.inflate(layoutInflater)
        binding?.let {
            setContentView(it.root)
            it.textView.text = title
            window?.let { window ->
                val gradientDrawable = GradientDrawable().apply {
                    // 8dp corners: at density 3 this is 8*3+0.5 = 24.5, which truncates to 24
                    // pixels.
                    cornerRadius = dp2px(8f).toFloat()
                    // In night mode the label box is filled white; otherwise it uses the parsed
                    // fixed color.
                    if (StatusBarUtil.isNightMode(context)) {
                        setColor(Color.WHITE)
                    } else {
                        setColor(Color.parseColor("#80000000"))
                    }
                }
                it.root.background = gradientDrawable
                // Dims the content behind the dialog by half, centers the window, and sizes its
                // width to the content instead of the screen.
                window.attributes = window.attributes.apply {
                    dimAmount = 0.5f
                    gravity = Gravity.CENTER
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                window.setBackgroundDrawable(ColorDrawable(0x00000000))
                val padding = dp2px(16f)
                // 16dp of padding on every side of the decor view keeps a margin around the
                // rounded box.
                window.decorView.setPadding(padding, padding, padding, padding)
            }
        }
    }

    private fun dp2px(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5+0.5 = 28.0, which becomes 28 rather than 27.
        return (dpValue * scale + 0.5f).toInt()
    }
}
