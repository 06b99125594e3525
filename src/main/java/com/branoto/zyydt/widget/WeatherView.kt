/*
 * Animates weather icons inside a FrameLayout: a sun or moon crossing an arc when sunny, falling
 * drops for rain, and swaying, spinning flakes for snow. Setting state posts message 0 to a
 * main-looper handler, which picks a spawn routine for the current state. Rain and snow re-post
 * message 0 after each spawn, so spawning loops until the state changes, becomes null or the view
 * detaches. Sunny adds one icon that lasts the rest of the half day; stopSun tracks that icon, and
 * its end listener re-posts message 0. Each spawned ImageView is added when its animator starts
 * and removed when the animator ends.
 */
package com.branoto.zyydt.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.TimeUtil
import com.branoto.zyydt.R

import java.lang.ref.WeakReference

class WeatherView : FrameLayout {

    companion object {
        /**
         * Holds the view only through a WeakReference, so queued messages do not keep a detached
         * WeatherView reachable. Message 0 dispatches on state, 1 adds a sun, 3 a raindrop and 4 a
         * snowflake.
         */
        private class MyHandler(looper: Looper) : Handler(looper) {

            var view: WeakReference<WeatherView>? = null
                set(value) {
                    field = value
                }


            /**
             * Messages are dropped once the view is collected. The sendEmptyMessage calls resolve
             * to this handler, since neither WeatherView nor State declares one.
             */
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                view?.get()?.apply {
                    when (msg.what) {
                        0 -> state?.apply {
                            when (this) {
                                State.Sunny -> { //晴天
                                    // A non-null stopSun means a sun is already on its arc, so
                                    // repeated dispatches while sunny add nothing; the next sunny
                                    // dispatch comes from the sun's end listener.
                                    if (stopSun == null) sendEmptyMessage(1)
                                }

                                // Cloudy posts nothing, so the loop ends here and no new icons
                                // appear.
                                State.Cloudy -> { //多云
                                }

                                State.Rain -> { //下雨
                                    sendEmptyMessage(3)
                                }

                                State.Flake -> { //下雪
                                    sendEmptyMessage(4)
                                }
                            }
                        }

                        1 -> {
                            addSunny()
                        }

                        3 -> {
                            // About one drop per 10 ms plus queue delay; each pass re-enters
                            // message 0, which reads state again before spawning.
                            addRain()
                            sendEmptyMessageDelayed(0, 10)
                        }
                        4 -> {
                            addFlake()
                            sendEmptyMessageDelayed(0, 100)
                        }
                    }
                }
            }
        }
    }

    enum class State(name: String) {
        Sunny("晴天"),
        Cloudy("多云"),
        Rain("雨天"),
        Flake("雪天")
    }


    private val handler = MyHandler(Looper.getMainLooper()).apply {
        view = WeakReference(this@WeatherView)
    }

    /**
     * Set by addSunny to a closure that cancels the sun's animators, and cleared when the sun's
     * long animator ends.
     */
    private var stopSun: (() -> Unit)? = null

    /**
     * Pending 0 messages are removed first, so only one dispatch loop runs. Null stops rain and
     * snow at their next pass, and a running sun sees the change on its next frame.
     */
    var state: State? = null
        set(value) {
            field = value
            handler.removeMessages(0)
            value?.apply {
                handler.sendEmptyMessage(0)
            }
        }

    private fun addSunny() {
        val imgSize = DisplayUtil.dp2px(80f)
        val hour = TimeUtil.getHour().toInt()
        val day = TimeUtil.getDay().toInt()

        // Picks the icon by hour: the sun from 6 to 17; otherwise the value from TimeUtil.getDay()
        // chooses between the two night icons.
        val imgSun = ImageView(context).apply {
            setColorFilter(Color.WHITE)
            if (hour in 6..17) {
                setImageResource(R.drawable.ic_baseline_wb_sunny_24)
            } else if (day in 13..17) {
                setImageResource(R.drawable.ic_baseline_brightness_24)
            } else {
                setImageResource(R.drawable.ic_baseline_bedtime_24)
            }

        }

        // Sizes are read at spawn time. Before the first measure both are 0, and every path
        // collapses near the top-left corner.
        val viewWidth = measuredWidth.toFloat()
        val viewHeight = measuredHeight.toFloat()

        // The arc starts half an icon past the left edge at a quarter of the height, bends toward
        // the top centre and ends half an icon past the right edge, so the icon enters and leaves
        // fully off-screen.
        val path = Path()
        path.moveTo(-imgSize / 2f, viewHeight / 4f)
        path.quadTo(viewWidth / 2f, 0f, viewWidth + imgSize / 2f, viewHeight / 4f)

        val pathMeasure = PathMeasure(path, false)

        // Hours into the current half day. For example, at 15:00 n is 9, so the sun starts 9/12 of
        // the way along the arc and the long animator lasts 3 hours. At 20:00 n is 2 and it lasts
        // 10 hours. At 18:00 n is 0 and it lasts 12 hours.
        val n = when (hour) {
            in 0..5 -> hour + 6
            in 6..17 -> hour - 6
            else -> hour - 18
        }

        // With an arc length of 1200 px and n = 9, the intro target is 900 px.
        val currentAnimationValue = pathMeasure.length / 12f * n


        // Two-second intro from the arc's start to the current hour's point. The translations
        // subtract half the icon size so its centre sits on the path.
        val currentAnimator = ValueAnimator.ofFloat(0f, currentAnimationValue).apply {
            duration = 2_000L
            addUpdateListener { animator ->
                val position = floatArrayOf(0f, 0f)
                pathMeasure.getPosTan(animator.animatedValue as Float, position, floatArrayOf(0f, 0f))
                imgSun.translationY = position[1] - imgSize / 2
                imgSun.translationX = position[0] - imgSize / 2
            }
        }

        // Fast spin, one turn per second, runs only during the intro and only for hours 7 to 17;
        // at hour 6 the sun icon shows but does not turn.
        val currentRotationAnimator = if (hour in 7..17) ObjectAnimator.ofFloat(imgSun, "rotation", 0.0f, 360f).apply {
            duration = 1_000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        } else null


        // Slow spin, one turn per 30 s, for the long leg.
        val rotationAnimator = if (hour in 7..17) ObjectAnimator.ofFloat(imgSun, "rotation", 0.0f, 360f).apply {
            duration = 30_000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        } else null


        val animator = ValueAnimator.ofFloat(currentAnimationValue, pathMeasure.length).apply {
            // remaining hours of the half day, in milliseconds
            duration = (12 - n) * 60L * 1_000 * 60
            addUpdateListener { animator ->
                val position = floatArrayOf(0f, 0f)
                pathMeasure.getPosTan(animator.animatedValue as Float, position, floatArrayOf(0f, 0f))
                imgSun.translationY = position[1] - imgSize / 2
                imgSun.translationX = position[0] - imgSize / 2
                // On the first frame after state leaves Sunny, the long animator is paused so this
                // check cannot fire again. A 1 s exit then carries the icon from its current point
                // off the right edge with a fast spin.
                if (state != State.Sunny) {
                    pause()

                    val rotationAnimatorEnd = if (hour in 7..17) ObjectAnimator.ofFloat(imgSun, "rotation", 0.0f, 360f).apply {
                        duration = 1_000
                        repeatCount = ObjectAnimator.INFINITE
                        interpolator = LinearInterpolator()
                    } else null

                    val animatorEnd = ValueAnimator.ofFloat(animator.animatedValue as Float, pathMeasure.length).apply {
                        duration = 1000L
                        addUpdateListener { animator ->
                            val positionEnd = floatArrayOf(0f, 0f)
                            pathMeasure.getPosTan(animator.animatedValue as Float, positionEnd, floatArrayOf(0f, 0f))
                            imgSun.translationY = positionEnd[1] - imgSize / 2
                            imgSun.translationX = positionEnd[0] - imgSize / 2
                        }
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {

                            }

                            override fun onAnimationEnd(animation: Animator) {

                                // Here animator is the long animator passed to the outer update
                                // listener. Cancelling it runs its end listener, which removes the
                                // icon, clears stopSun and re-posts message 0 for the new state.
                                animator.cancel()
                                rotationAnimatorEnd?.cancel()
                            }

                            override fun onAnimationCancel(animation: Animator) {

                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }

                        })
                    }
                    animatorEnd.start()
                    rotationAnimatorEnd?.start()
                }
            }
        }

        // The icon is added only when the intro starts, and the long leg starts only when the
        // intro ends.
        currentAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                addView(imgSun, imgSize, imgSize)
                currentRotationAnimator?.start()
            }

            override fun onAnimationEnd(animation: Animator) {
                currentRotationAnimator?.cancel()
                rotationAnimator?.start()
                animator.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Reached when the long leg finishes at the half-day boundary or is cancelled.
            // Re-posting 0 while still Sunny starts the next half day's icon near n = 0.
            override fun onAnimationEnd(animation: Animator) {
                removeView(imgSun)
                stopSun = null
                rotationAnimator?.cancel()
                handler.removeMessages(0)
                handler.sendEmptyMessage(0)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

        // Order matters here. Cancelling a running intro fires its end listener, which starts the
        // long leg, so the long leg is cancelled next. That cancel runs its end listener, which
        // clears stopSun and posts message 0.
        stopSun = {
            currentAnimator.cancel()
            animator.cancel()
            rotationAnimator?.cancel()
        }

        currentAnimator.start()
    }

    private fun addRain() {
        val imgRain = ImageView(context).apply {
            setColorFilter(Color.WHITE)
            setImageResource(R.drawable.ic_water_drop_24)
        }


        val viewWidth = measuredWidth.toFloat()
        val viewHeight = measuredHeight.toFloat()

        // startX falls in [0, 1.25 × width), and each drop drifts a quarter width to the left.
        // With width 1000, a drop starting at 1200 ends at 950 and still crosses the screen. The
        // 200 px margins keep it off-screen at both ends.
        val n = Math.random() * (viewWidth + viewWidth / 4f - 0)
        val startX = (0 + n).toFloat()
        val startY = -200f
        val endX = startX - viewWidth / 4f
        val endY = viewHeight + 200f

        val path = Path()
        path.moveTo(startX, startY)
        path.lineTo(endX, endY)
        val pathMeasure = PathMeasure(path, false)

        val animator = ValueAnimator.ofFloat(0f, pathMeasure.length).apply {
            // Each drop falls for a random 2 to 3 s.
            duration = (2_000 + Math.random() * 1_000).toLong()
            addUpdateListener { animator ->
                val position = floatArrayOf(0f, 0f)
                pathMeasure.getPosTan(animator.animatedValue as Float, position, floatArrayOf(0f, 0f))
                imgRain.translationY = position[1]
                imgRain.translationX = position[0]
            }

        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // n is 0, 1 or 2, which gives 10, 8 or 6 dp.
                val n = (Math.random() * 3).toInt()
                val imgSize = when (n) {
                    0 -> 10f
                    1 -> 8f
                    2 -> 6f
                    else -> 5f
                }
                addView(imgRain, DisplayUtil.dp2px(imgSize), DisplayUtil.dp2px(imgSize))

            }

            override fun onAnimationEnd(animation: Animator) {
                removeView(imgRain)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })


        animator.start()
    }

    private fun addFlake() {
        val imgFlake = ImageView(context).apply {
            setColorFilter(Color.WHITE)
            setImageResource(R.drawable.ic_baseline_ac_unit_24)
        }

        // The spin starts at once, before the flake is added, and only the fall's end listener
        // cancels it.
        val rotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 2_000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->
                imgFlake.rotation = animator.animatedValue as Float
            }
            interpolator = LinearInterpolator()
            start()
        }

        val viewWidth = measuredWidth.toFloat()
        val viewHeight = measuredHeight.toFloat()

        // Horizontal sway of between 100 and 200 dp.
        val xOffset = (DisplayUtil.dp2px(100f) + (DisplayUtil.dp2px(200f) - DisplayUtil.dp2px(100f)) * Math.random()).toFloat()

        val n = Math.random() * (viewWidth - 0)
        val startX = (0 + n).toFloat()
        val startY = -200f
        val endY = viewHeight + 200f

        // Two quadratic segments make an S: the first bends right to mid-height, and the second
        // bends left down to 200 px below the bottom, ending at startX again.
        val path = Path()
        path.moveTo(startX, startY)
        path.quadTo(startX + xOffset, viewHeight / 4f, startX, viewHeight / 2f)
        path.quadTo(startX - xOffset, viewHeight / 4f * 3f, startX, endY)
        val pathMeasure = PathMeasure(path, false)

        val animator = ValueAnimator.ofFloat(0f, pathMeasure.length).apply {
            // A fall of 6 to 12 s with deceleration, so flakes move fastest near the top.
            duration = (6_000 + Math.random() * 6_000).toLong()
            addUpdateListener { animator ->
                val position = floatArrayOf(0f, 0f)
                pathMeasure.getPosTan(animator.animatedValue as Float, position, floatArrayOf(0f, 0f))
                imgFlake.translationY = position[1]
                imgFlake.translationX = position[0]
            }

            interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The flake is 20, 18 or 16 dp.
                    val n = (Math.random() * 3).toInt()
                    val imgSize = when (n) {
                        0 -> 20f
                        1 -> 18f
                        2 -> 16f
                        else -> 14f
                    }
                    addView(imgFlake, DisplayUtil.dp2px(imgSize), DisplayUtil.dp2px(imgSize))

                }

                override fun onAnimationEnd(animation: Animator) {
                    removeView(imgFlake)
                    rotationAnimator.cancel()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })

        }



        animator.start()
    }

    /**
     * Every constructor funnels into the four-argument FrameLayout constructor.
     */
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {}

    /**
     * Restarts dispatch after reattaching. Detaching cleared the sun, so a sunny state adds a
     * fresh one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        state?.apply {
            handler.removeMessages(0)
            handler.sendEmptyMessage(0)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the sun and the dispatch loop. Rain and snow already falling finish on their own.
        stopSun?.invoke()
        // Runs after stopSun because cancelling the sun re-posts message 0; removing that message
        // here keeps the detached view idle.
        handler.removeMessages(0)
    }
}
