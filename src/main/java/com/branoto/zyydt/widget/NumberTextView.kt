/*
 * Adds one setter that shows an Int as its plain decimal string, such as -42 as "-42", with no
 * grouping or other formatting.
 */
package com.branoto.zyydt.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 显示数字的TextView
 */
class NumberTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setNumberText(number: Int) {
        text = number.toString()
    }
}
