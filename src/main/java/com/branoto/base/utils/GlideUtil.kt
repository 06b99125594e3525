/*
 * Loads images into an ImageView with Glide, optionally centre- or circle-cropping, rounding
 * corners or blurring them. Each variant comes as a pair of overloads: one takes a URL string, the
 * other a nullable Int such as a drawable resource id, and otherwise they build identical
 * requests. A null context makes every call do nothing. Otherwise Glide.with ties the request to
 * that context.
 */
package com.branoto.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions.bitmapTransform

import jp.wasabeef.glide.transformations.BlurTransformation

object GlideUtil {

    fun load(context: Context?, url: String?, imageView: ImageView) {
        // Skipping on a null context leaves the ImageView showing whatever it had before.
        context?.let {
            Glide.with(it).load(url).into(imageView)
        }
    }

    fun loadCircleCrop(context: Context?, url: String?, imageView: ImageView) {
        context?.let {
            Glide.with(it).load(url).circleCrop().into(imageView)
        }
    }

    fun loadCircleCrop(context: Context?, url: String?, imageView: ImageView, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
        context?.let {
            // placeholder is shown while the request runs and error is shown if loading fails.
            Glide.with(it).load(url).circleCrop().placeholder(placeholder).error(error).into(imageView)
        }
    }

    fun loadCenterCrop(context: Context?, url: String?, imageView: ImageView) {
        context?.let {
            Glide.with(it).load(url).centerCrop().into(imageView)
        }
    }

    fun loadCenterCropRound(context: Context?, url: String?, imageView: ImageView, round: Int) {
        context?.let {
            // MultiTransformation applies its transformations in order, so the image is
            // centre-cropped to the view first and then gets corners of radius round pixels; the
            // reverse order would crop the rounded corners away.
            Glide.with(it).load(url).apply(bitmapTransform(MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(round)))).into(imageView)
        }
    }

    fun loadBlur(context: Context?, url: String?, imageView: ImageView) {
        context?.let {
            // Blur radius 25 with sampling 3: the bitmap is scaled down by 3 before blurring, so a
            // 900px-wide source is blurred at 300px.
            Glide.with(it).load(url).apply(bitmapTransform(BlurTransformation(25, 3))).into(imageView)
        }
    }

    fun loadCircleCropBlur(context: Context?, url: String?, imageView: ImageView) {
        context?.let {
            // Blurring before CircleCrop keeps the circle's edge sharp and keeps its transparent
            // corners out of the blur.
            val multi = MultiTransformation<Bitmap>(BlurTransformation(25, 3), CircleCrop())
            Glide.with(it).load(url).apply(bitmapTransform(multi)).into(imageView)
        }
    }

    fun loadCenterCropBlur(context: Context?, url: String?, imageView: ImageView) {
        context?.let {
            val multi = MultiTransformation<Bitmap>(BlurTransformation(25, 3), CenterCrop())
            Glide.with(it).load(url).apply(bitmapTransform(multi)).into(imageView)
        }
    }

    fun loadCenterCropBlurRound(context: Context?, url: String?, imageView: ImageView, round: Int) {
        context?.let {
            // Blur, then centre-crop, then rounded corners; the corners come last so that cropping
            // cannot remove them.
            val multi = MultiTransformation<Bitmap>(BlurTransformation(25, 3), CenterCrop(), RoundedCorners(round))
            Glide.with(it).load(url).apply(bitmapTransform(multi)).into(imageView)
        }
    }

    /**
     * The Int overload hands url to Glide as a resource id; apart from the model type, each
     * request below matches its String counterpart above.
     */
    fun load(context: Context?, url: Int?, imageView: ImageView) {
        context?.let {
            Glide.with(it).load(url).into(imageView)
        }
    }

    fun loadCircleCrop(context: Context?, url: Int?, imageView: ImageView) {
        context?.let {
            Glide.with(it).load(url).circleCrop().into(imageView)
        }
    }

    fun loadCenterCrop(context: Context?, url: Int?, imageView: ImageView) {
        context?.let {
            Glide.with(it).load(url).centerCrop().into(imageView)
        }
    }

    fun loadCenterCropRound(context: Context?, url: Int?, imageView: ImageView, round: Int) {
        context?.let {
            Glide.with(it).load(url).apply(bitmapTransform(MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(round)))).into(imageView)
        }
    }

    fun loadBlur(context: Context?, url: Int?, imageView: ImageView) {
        context?.let {
            Glide.with(it).load(url).apply(bitmapTransform(BlurTransformation(25, 3))).into(imageView)
        }
    }

    fun loadCircleCropBlur(context: Context?, url: Int?, imageView: ImageView) {
        context?.let {
            val multi = MultiTransformation<Bitmap>(BlurTransformation(25, 3), CircleCrop())
            Glide.with(it).load(url).apply(bitmapTransform(multi)).into(imageView)
        }
    }

    fun loadCenterCropBlur(context: Context?, url: Int?, imageView: ImageView) {
        context?.let {
            val multi = MultiTransformation<Bitmap>(BlurTransformation(25, 3), CenterCrop())
            Glide.with(it).load(url).apply(bitmapTransform(multi)).into(imageView)
        }
    }

    /**
     * Same order as the String version: blur, centre-crop, then corners of radius round pixels.
     */
    fun loadCenterCropBlurRound(context: Context?, url: Int?, imageView: ImageView, round: Int) {
        context?.let {
            val multi = MultiTransformation<Bitmap>(BlurTransformation(25, 3), CenterCrop(), RoundedCorners(round))
            Glide.with(it).load(url).apply(bitmapTransform(multi)).into(imageView)
        }
    }
}
