/*
 * Builds simple drawables and bitmaps in code. The getCircle and getRectangle overloads create a
 * new GradientDrawable on each call and apply only the options that are not null. Colors come
 * either as strings parsed by Color.parseColor or as packed ARGB ints, and corners as one radius
 * or a per-corner array. getBitmap and getCircleBitmap draw the first character of a string in
 * white, centered on a 400x400 square or circle of a given background color.
 */
package com.branoto.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable

import androidx.core.graphics.toColorInt

object ShapeUtil {

    /**
     * A color string that Color.parseColor cannot read throws IllegalArgumentException, which is
     * not caught here.
     */
    fun getCircle(
        solidColor: String? = null,
        strokeColor: String? = null,
        strokeWidth: Int? = null
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        if (solidColor != null) {
            drawable.setColor(Color.parseColor(solidColor))
        }
        // The stroke is set only when both width and color are given; either one alone is ignored.
        if (strokeWidth != null && strokeColor != null) {
            drawable.setStroke(strokeWidth, Color.parseColor(strokeColor))
        }
        return drawable
    }

    /**
     * Int colors are used as they are, so they must be ARGB values, not color resource ids.
     */
    fun getCircle(
        solidColor: Int? = null,
        strokeColor: Int? = null,
        strokeWidth: Int? = null
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        if (solidColor != null) {
            drawable.setColor(solidColor)
        }
        if (strokeWidth != null && strokeColor != null) {
            drawable.setStroke(strokeWidth, strokeColor)
        }
        return drawable
    }

    fun getRectangle(
        solidColor: String? = null,
        cornerRadius: Float? = null,
        strokeColor: String? = null,
        strokeWidth: Int? = null
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        if (solidColor != null) {
            drawable.setColor(Color.parseColor(solidColor))
        }
        if (strokeWidth != null && strokeColor != null) {
            drawable.setStroke(strokeWidth, Color.parseColor(strokeColor))
        }
        // One radius applies to all four corners; with null the corners stay square.
        if (cornerRadius != null) {
            drawable.cornerRadius = cornerRadius
        }
        return drawable
    }

    fun getRectangle(
        solidColor: String? = null,
        cornerRadii: FloatArray? = null,
        strokeColor: String? = null,
        strokeWidth: Int? = null
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        if (solidColor != null) {
            drawable.setColor(Color.parseColor(solidColor))
        }
        if (strokeWidth != null && strokeColor != null) {
            drawable.setStroke(strokeWidth, Color.parseColor(strokeColor))
        }
        // cornerRadii holds four x/y pairs in top-left, top-right, bottom-right, bottom-left
        // order, so it needs 8 values; floatArrayOf(16f,16f,16f,16f,0f,0f,0f,0f) rounds only the
        // top corners.
        if (cornerRadii != null) {
            drawable.cornerRadii = cornerRadii
        }
        return drawable
    }

    fun getRectangle(
        solidColor: Int? = null,
        cornerRadius: Float? = null,
        strokeColor: Int? = null,
        strokeWidth: Int? = null
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        if (solidColor != null) {
            drawable.setColor(solidColor)
        }
        if (strokeWidth != null && strokeColor != null) {
            drawable.setStroke(strokeWidth, strokeColor)
        }
        if (cornerRadius != null) {
            drawable.cornerRadius = cornerRadius
        }
        return drawable
    }

    fun getRectangle(
        solidColor: Int? = null,
        cornerRadii: FloatArray? = null,
        strokeColor: Int? = null,
        strokeWidth: Int? = null
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        if (solidColor != null) {
            drawable.setColor(solidColor)
        }
        if (strokeWidth != null && strokeColor != null) {
            drawable.setStroke(strokeWidth, strokeColor)
        }
        if (cornerRadii != null) {
            drawable.cornerRadii = cornerRadii
        }
        return drawable
    }

    /**
     * Returns null for a null or empty string; otherwise it allocates a new 400x400 ARGB_8888
     * bitmap on every call, 400*400*4 = 640,000 bytes.
     */
    fun getBitmap(str: String?, colorBackground: Int, textSize: Float): Bitmap? {
        if (str.isNullOrEmpty())
            return null
        // Only the first char is drawn, so "Kotlin" becomes "K".
        val text = str.substring(0, 1)
        //将首个文字转为bitmap
        val bgBitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bgBitmap) //创建画布
        val rectF = RectF(
            0f,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat()
        ) //最好按文字去算矩形，这样更精准
        val paint = Paint()
        paint.setColor(colorBackground) //背景颜色
        paint.setAntiAlias(true) //去除锯齿
        paint.setDither(true) //设置防抖动
        canvas.drawRect(rectF, paint) //画矩形
        paint.setTextSize(textSize) //设置字体大小
        paint.setTextAlign(Paint.Align.CENTER) //设置文字对齐方式
        paint.setColor("#ffffff".toColorInt()) //设置文字颜色
        val fontMetrics =
            paint.getFontMetrics() //获取paint对象相关字体属性
        // top is negative and bottom positive, measured from the baseline, and dy shifts the
        // baseline so that the middle of the text box sits on centerY. With top -40 and bottom 10:
        // dy = 50/2 - 10 = 15, baseline = 200 + 15 = 215, and the box spans 175 to 225, centered
        // on 200.
        val dy =
            (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        //这样算baseline有些麻烦，虽然只用关注中间点，由于baseline是文字的底部，所以要算出baseline还是有一些步骤，计算出来baseline后，就可以用canvas.drawText画上文字
        val baseLine = rectF.centerY() + dy
        // Align.CENTER makes x the horizontal middle of the text, so x = 200 centers it.
        canvas.drawText(text, rectF.centerX(), baseLine, paint)
        return bgBitmap
    }

    /**
     * Same size and text placement as getBitmap, but the background is a circle.
     */
    fun getCircleBitmap(str: String?, colorBackground: Int, textSize: Float): Bitmap? {
        if (str.isNullOrEmpty())
            return null
        val text = str.substring(0, 1)
        //将首个文字转为圆形背景的bitmap
        val bgBitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bgBitmap) //创建画布
        val paint = Paint()
        paint.setColor(colorBackground) //背景颜色
        paint.setAntiAlias(true) //去除锯齿
        paint.setDither(true) //设置防抖动
        // The radius is half the width, 200, so the circle touches all four edges and leaves the
        // corners unpainted.
        canvas.drawCircle(
            canvas.width / 2f,
            canvas.height / 2f,
            canvas.width / 2f,
            paint
        )
        paint.setTextSize(textSize) //设置字体大小
        paint.setTextAlign(Paint.Align.CENTER) //设置文字对齐方式
        paint.setColor("#ffffff".toColorInt()) //设置文字颜色
        val rectF = RectF(
            0f,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat()
        ) //最好按文字去算矩形，这样更精准
        val fontMetrics =
            paint.getFontMetrics() //获取paint对象相关字体属性
        val dy =
            (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        //这样算baseline有些麻烦，虽然只用关注中间点，由于baseline是文字的底部，所以要算出baseline还是有一些步骤，计算出来baseline后，就可以用canvas.drawText画上文字
        val baseLine = rectF.centerY() + dy
        canvas.drawText(text, rectF.centerX(), baseLine, paint)
        return bgBitmap
    }
}
