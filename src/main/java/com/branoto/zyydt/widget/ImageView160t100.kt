/*
 * Keeps whatever width the parent allowed and replaces the measured height with width × 100 / 160
 * in integer math, ignoring the height spec: a 320px width gives 200px.
 */
package com.branoto.zyydt.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 宽高比160:100的ImageView，高度由宽度算出
 */
class ImageView160t100 : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth * 100 / 160)
    }
}
