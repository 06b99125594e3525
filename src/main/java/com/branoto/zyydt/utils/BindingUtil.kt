/*
 * Binding adapters let layout XML drive view text, visibility and star icons from bound values.
 * The text adapters set the text and hide the view when the text is null or empty: GONE frees the
 * view's space and INVISIBLE keeps it. The boolean adapters treat null as hidden. The star
 * adapters tint the image only when Helper.application is set, and collection picks the tint from
 * UserSp.theme. Both star adapters reset to the outline star before switching to the filled one.
 */
package com.branoto.zyydt.utils

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.branoto.base.Helper
import com.branoto.base.utils.ThemeUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.widget.NumberTextView

@BindingAdapter("numberText")
fun NumberTextView.setNumber(number: Int) {
    setNumberText(number)
}

@BindingAdapter("isGoneText")
fun TextView.setGoneText(text: String?) {
    setText(text)
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
    }
}

@BindingAdapter("isVisibleText")
fun TextView.setVisibleText(text: String?) {
    setText(text)
    if (text.isNullOrEmpty()) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
    }
}

@BindingAdapter("isGone")
fun View.setGone(b: Boolean?) {
    // Null hides the view just as true does, so the view is shown only when the value is exactly
    // false.
    b?.let { visibility = if (it) View.GONE else View.VISIBLE } ?: let { visibility = View.GONE }
}

@BindingAdapter("isVisible")
fun View.setVisible(b: Boolean?) {
    b?.let { visibility = if (it) View.VISIBLE else View.GONE } ?: let { visibility = View.GONE }
}

@BindingAdapter("isCollection")
fun ImageView.collection(isCollection: Boolean?) {
    if (Helper.application != null) {
        if (UserSp.theme == ThemeMode.WHITE) {
            setColorFilter(ThemeUtil.getColor(context, R.attr.colorPrimary))
        } else {
            setColorFilter(Color.WHITE)
        }
    }
    // Setting the outline first means that binding the view again with false or null drops a
    // filled star left by an earlier binding.
    this.setImageResource(R.drawable.ic_baseline_star_border_24)
    isCollection?.let {
        if (it) {
            this.setImageResource(R.drawable.ic_baseline_star_24)
        }
    }
}

@BindingAdapter("isCollectionPrimary")
fun ImageView.collectionPrimary(isCollection: Boolean?) {
    if (Helper.application != null) {
        setColorFilter(ThemeUtil.getColor(context, R.attr.colorPrimary))
    }
    this.setImageResource(R.drawable.ic_baseline_star_border_24)
    isCollection?.let {
        if (it) {
            this.setImageResource(R.drawable.ic_baseline_star_24)
        }
    }
}
