/*
 * Draws a half-ring progress gauge: a translucent upper semicircle track with a white arc over it
 * that sweeps clockwise from the left end. setProgress starts a linear animation that moves the
 * progress field from 0 to the target and redraws on each frame. onDraw paints both arcs from that
 * field. onMeasure keeps the view twice as wide as it is tall, so the arc's oval is a circle.
 */
package com.branoto.zyydt.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.branoto.base.utils.DisplayUtil
import kotlin.math.max
import kotlin.math.min

/**
 * 扇形进度条
 *
 */
class SectorProgressView : View {
    /**
     * The sweep angle in degrees; inputs 0 to 100 become 0 to 180.
     */
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private val backgroundColor: String = "#40ffffff"
    private val progressColor: String = "#ffffff"
    private val paint: Paint

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        paint = Paint()
        paint.strokeCap = Paint.Cap.BUTT
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DisplayUtil.dp2pxFloat(10f)
        paint.isAntiAlias = true
    }

    fun setProgress(progress: Int?) {
        if (progress != null) {
            if (progress >= 0) {
                animator?.cancel()
                // Each call cancels the running animation and restarts from 0. A value of 50
                // animates to 90 degrees and 100 to 180; null or negative input leaves the current
                // arc untouched.
                val valueAnimator = ValueAnimator.ofFloat(0f, progress * 1.8f)
                animator = valueAnimator
                valueAnimator.addUpdateListener { valueAnimator ->
                    this@SectorProgressView.progress = valueAnimator.animatedValue as Float
                    postInvalidate()
                }
                valueAnimator.interpolator = LinearInterpolator()
                valueAnimator.start()
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val left: Float = paint.strokeWidth / 2
        val top: Float = paint.strokeWidth / 2
        val right: Float = measuredWidth - (paint.strokeWidth / 2)
        // The oval is twice the view's height, inset by half the stroke. For example, a 200x100
        // view with a 30px stroke gives 15,15,185,185: a circle centred on the bottom edge whose
        // top half is drawn.
        val bottom: Float = measuredHeight * 2 - (paint.strokeWidth / 2)
        paint.color = Color.parseColor(backgroundColor)

        canvas?.drawArc(left, top, right, bottom, 180F, 180F, false, paint)
        paint.color = Color.parseColor(progressColor)
        canvas?.drawArc(left, top, right, bottom, 180F, progress, false, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // If neither size is given, the default measurement is used and its smaller side is kept.
        // Otherwise the nonzero side, or the smaller of the two, is used; for example, 300 by 400
        // measures as 300 by 150.
        if (widthSize == 0 && heightSize == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val size = min(measuredWidth, measuredHeight)
            setMeasuredDimension(size, size / 2)
        } else {
            val size = if (widthSize == 0 || heightSize == 0) {
                max(widthSize, heightSize)
            } else {
                min(widthSize, heightSize)
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size / 2, MeasureSpec.EXACTLY))
        }
    }
}
