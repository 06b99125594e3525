/*
 * Data binding adapters that let layout XML attributes such as img, imgCircle or
 * imgCenterCropRound load an image into an ImageView. Each attribute name is bound twice, once for
 * a String? url and once for an Int? resource id, and data binding picks the overload from the
 * type of the bound expression. Most adapters pass the view's context, the source and the view
 * itself to GlideUtil. The two head adapters instead build a letter bitmap with ShapeUtil and
 * drive Glide directly.
 */
package com.branoto.base.utils

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.branoto.base.R


/**
 * 自定义注解
 */
@BindingAdapter(value = ["img"])
fun ImageView.load(url: String?) {
    GlideUtil.load(this.context, url, this)
}

/**
 * 自定义注解
 */
@BindingAdapter(value = ["imgCircle"])
fun ImageView.loadCircleCrop(url: String?) {
    GlideUtil.loadCircleCrop(this.context, url, this)
}

/**
 * 自定义注解
 */
@BindingAdapter(requireAll = true, value = ["imgCircle", "placeholder", "error"])
fun ImageView.loadCircleCrop(url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
    // Because requireAll is true, this overload is chosen only when imgCircle, placeholder and
    // error are all set on the same view.
    GlideUtil.loadCircleCrop(this.context, url, this, placeholder, error)
}

/**
 * 自定义注解
 */
@BindingAdapter(value = ["imgCenterCrop"])
fun ImageView.loadCenterCrop(url: String?) {
    GlideUtil.loadCenterCrop(this.context, url, this)
}

/**
 * 自定义注解
 */
@BindingAdapter(requireAll = true, value = ["imgCenterCropRound", "imgRound"])
fun ImageView.loadCenterCropRound(url: String?, round: Int) {
    GlideUtil.loadCenterCropRound(this.context, url, this, round)
}

/**
 * 自定义注解
 */
@BindingAdapter(value = ["imgBlur"])
fun ImageView.loadBlur(url: String?) {
    GlideUtil.loadBlur(this.context, url, this)
}

/**
 * 自定义注解
 */
@BindingAdapter(value = ["imgCircleCropBlur"])
fun ImageView.loadCircleCropBlur(url: String?) {
    GlideUtil.loadCircleCropBlur(this.context, url, this)
}

/**
 * 自定义注解
 */
@BindingAdapter(value = ["imgCenterCropBlur"])
fun ImageView.loadCenterCropBlur(url: String?) {
    GlideUtil.loadCenterCropBlur(this.context, url, this)
}

/**
 * 自定义注解
 */
@BindingAdapter(requireAll = true, value = ["imgCenterCropBlurRound", "imgRound"])
fun ImageView.loadCenterCropBlurRound(url: String?, @Px round: Int) {
    GlideUtil.loadCenterCropBlurRound(this.context, url, this, round)
}

/**
 * Needs both imgHeadCircle and imgName; the name supplies the letter that is shown while the url
 * loads or after it fails.
 */
@BindingAdapter(
    requireAll = true,
    value = ["imgHeadCircle", "imgName"]
)
fun ImageView.loadHeadCircle(
    url: String?,
    name: String
) {
    // Draws the first character of name in white, at text size 150, on a 400x400 circle in the
    // color ThemeUtil returns for colorPrimary; an empty name gives a null bitmap.
    val bitmap =
        ShapeUtil.getCircleBitmap(
            name,
            ThemeUtil.getColor(context, R.attr.colorPrimary),
            150f
        )
    // Passing the view's resources gives the drawable the display density.
    val drawable = BitmapDrawable(context.resources, bitmap)
    // The same letter drawable serves as both placeholder and error image, and circleCrop makes
    // the loaded photo round.
    Glide.with(context).load(url)
        .apply(RequestOptions.placeholderOf(drawable).error(drawable)).circleCrop()
        .into(this)
}

@BindingAdapter(
    requireAll = true, value = ["imgHead", "imgName"]
)
/**
 * Works like loadHeadCircle, but the letter sits on a filled square from ShapeUtil.getBitmap; the
 * Glide request still applies circleCrop.
 */
fun ImageView.loadHead(url: String?, name: String) {
    val bitmap =
        ShapeUtil.getBitmap(
            name,
            ThemeUtil.getColor(context, R.attr.colorPrimary),
            150f
        )
    val drawable = BitmapDrawable(context.resources, bitmap)
    Glide.with(context).load(url)
        .apply(RequestOptions.placeholderOf(drawable).error(drawable)).circleCrop()
        .into(this)
}


/**
 * 自定义注解
 */
@BindingAdapter(value = ["img"])
fun ImageView.load(resId: Int?) {
    GlideUtil.load(this.context, resId, this)
}

/**
 * 自定义注解
 */
@BindingAdapter(value = ["imgCircleCrop"])
fun ImageView.loadCircleCrop(resId: Int?) {
    GlideUtil.loadCircleCrop(this.context, resId, this)
}

/**
 * 自定义注解
 */
@BindingAdapter(value = ["imgCenterCrop"])
fun ImageView.loadCenterCrop(resId: Int?) {
    GlideUtil.loadCenterCrop(this.context, resId, this)
}

/**
 * 自定义注解
 */
@BindingAdapter(requireAll = true, value = ["imgCenterCropRound", "imgRound"])
fun ImageView.loadCenterCropRound(resId: Int?, round: Int) {
    GlideUtil.loadCenterCropRound(this.context, resId, this, round)
}

/**
 * 自定义注解
 */
@BindingAdapter(value = ["imgBlur"])
fun ImageView.loadBlur(resId: Int?) {
    GlideUtil.loadBlur(this.context, resId, this)
}

/**
 * 自定义注解
 */
@BindingAdapter(value = ["imgCircleCropBlur"])
fun ImageView.loadCircleCropBlur(resId: Int?) {
    GlideUtil.loadCircleCropBlur(this.context, resId, this)
}

/**
 * 自定义注解
 */
@BindingAdapter(value = ["imgCenterCropBlur"])
fun ImageView.loadCenterCropBlur(resId: Int?) {
    GlideUtil.loadCenterCropBlur(this.context, resId, this)
}

/**
 * 自定义注解
 */
@BindingAdapter(requireAll = true, value = ["imgCenterCropBlurRound", "imgRound"])
fun ImageView.loadCenterCropBlurRound(resId: Int?, @Px round: Int) {
    GlideUtil.loadCenterCropBlurRound(this.context, resId, this, round)
}
