/*
 * A two-button dialog whose optional title, body text and button labels are set on the instance
 * before it is shown; onViewCreated copies only the non-null values into the bound views, so views
 * keep their layout defaults otherwise. Either button first passes its view to the listener, if
 * one is set, and then dismisses the dialog. Text fields are read only when the view is created,
 * while the listener is looked up at click time.
 */
package com.branoto.zyydt.ui.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.branoto.zyydt.databinding.DialogTipBinding
import com.branoto.zyydt.ui.base.BaseDialog

class TipDialog : BaseDialog<DialogTipBinding>() {
    var title: String? = null
        /**
         * Renamed on the JVM because the default setter would have the same JVM signature as the
         * explicit setTitle below; the same holds for cancel and positive.
         */
        @JvmName("title") set
    fun setTitle(title: String?) { this.title = title }
    var content: String? = null
    /**
     * Wins over content when both are set, because it is applied after content and replaces its
     * text.
     */
    var contentSpannableStringBuilder: SpannableStringBuilder? = null
    var cancel: String? = null
        @JvmName("cancel") set
    fun setCancel(cancel: String?) { this.cancel = cancel }
    var positive: String? = null
        @JvmName("positive") set
    fun setPositive(positive: String?) { this.positive = positive }
    var onClickListener: OnClickListener? = null
        @JvmName("onClickListener") set
    fun setOnClickListener(onClickListener: OnClickListener?) { this.onClickListener = onClickListener }

    override fun getLayoutContent() = DialogTipBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The body stays hidden unless content or contentSpannableStringBuilder is non-null.
        b.textViewContent.visibility = View.GONE
        content?.let {
            b.textViewContent.text = it
            b.textViewContent.visibility = View.VISIBLE
        }
        val contentSpannableStringBuilder = contentSpannableStringBuilder
        if (contentSpannableStringBuilder != null) {
            // Without this movement method, clickable spans in the builder would not react to
            // taps.
            b.textViewContent.movementMethod = LinkMovementMethod.getInstance()
            b.textViewContent.setText(contentSpannableStringBuilder, TextView.BufferType.SPANNABLE)
            b.textViewContent.visibility = View.VISIBLE
        }
        title?.let { b.textViewTitle.text = it }
        cancel?.let { b.materialButtonCancel.text = it }
        positive?.let { b.materialButtonPositive.text = it }
        // The listener runs before dismiss, so it still sees the dialog attached.
        b.materialButtonCancel.setOnClickListener {
            onClickListener?.onClickCancel(it)
            dismiss()
        }
        b.materialButtonPositive.setOnClickListener {
            onClickListener?.onClickPositive(it)
            dismiss()
        }
    }

    interface OnClickListener {
        fun onClickCancel(view: View)
        fun onClickPositive(view: View)
    }
}
