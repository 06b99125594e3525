/*
 * Styles every stretch of the text that matches a stored regex with a stored color. It does this
 * by wrapping each match in a ClickableSpan whose click does nothing. The overridden setText sends
 * all text through setTextStyle, so the spans are built before the text reaches TextView.
 * setColorRegex only stores the pattern and color. Text set before that call stays unstyled until
 * it is set again.
 */
package com.branoto.zyydt.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

/***
 * 将Textview文本中对应的字符设置颜色或点击事件
 */
class DiyStyleTextView : AppCompatTextView {
    private val indexArr = mutableListOf<Int>()
    private val strArr = mutableListOf<String>()
    private var colorRegex: String = ""
    private var color: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /***
     * 为DiyStyleTextView设置普通字符对应颜色
     * 使用正则的方式，匹配字符串中对应字符
     * @param colorRegex 正则表达式
     * @param color 字符颜色
     */
    fun setColorRegex(colorRegex: String, color: Int): DiyStyleTextView {
        // LinkMovementMethod is what lets ClickableSpans in a TextView receive touches.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.colorRegex = colorRegex
        this.color = color
        return this
    }


    /***
     * 设置文本,保存原有TextView的setText方法,并设置设置颜色和点击事件
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // Passing false stops setTextStyle from calling super.setText itself. That call happens on
        // the next line with the caller's buffer type.
        val value = setTextStyle(text ?: "", false)
        super.setText(value, type)
    }

    /***
     * 设置文本中的颜色或点击事件
     * 使用正则的方式，匹配字符串中对应字符
     */
    fun setTextStyle(
        text: CharSequence,
        flag: Boolean
    ): CharSequence {
        if (TextUtils.isEmpty(text)) {
            // When flag is true, this calls super.setText directly, so the text does not pass
            // through the override a second time.
            if (flag) super.setText(text)
            return text
        }

        val spannable = SpannableStringBuilder(text)
        // 匹配字符设置颜色
        if (!TextUtils.isEmpty(colorRegex)) {
            // These lists are shared fields, cleared here so matches from an earlier text are not
            // reused.
            indexArr.clear()
            strArr.clear()
            val matcher = Pattern.compile(colorRegex).matcher(text)
            while (matcher.find()) {
                strArr.add(matcher.group())
                indexArr.add(matcher.start())
            }
            //设置点击事件和颜色
            val itemCount = indexArr.size
            // For regex \d+ on ab12cd345, starts are 2 and 6 with lengths 2 and 3, giving spans
            // 2–4 and 6–9. With no matches the range is 0..-1, which is empty.
            for (i in 0..itemCount.minus(1)) {
                val start = indexArr[i]
                spannable.setSpan(
                    TextViewClickSpan(),
                    start,
                    start + strArr[i].length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        if (flag) super.setText(spannable)
        return spannable
    }

    /***点击事件,仅设置字符颜色,点击无操作
     */
    private inner class TextViewClickSpan : ClickableSpan() {
        /**
         * This does not call super, so no link underline or link color is applied. It also reads
         * color at draw time, so a later setColorRegex changes the color of existing spans on
         * redraw.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }

        override fun onClick(widget: View) {}
    }

}
