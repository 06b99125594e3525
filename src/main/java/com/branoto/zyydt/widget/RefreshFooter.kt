/*
 * Provides the pull-up footer for a SmartRefreshLayout list. It inflates a layout holding text and
 * a spinner, and it switches the text and which of the two is visible as the layout reports load
 * states. The layout drives it through onStateChanged, onFinish and setNoMoreData. Once
 * setNoMoreData(true) has been called, the noMoreData flag makes every later state change show the
 * end-of-list text. The drag and animation callbacks are empty, so the look changes only with the
 * state and never with the pull distance.
 */
package com.branoto.zyydt.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi

import com.branoto.zyydt.R
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class RefreshFooter : FrameLayout, com.scwang.smart.refresh.layout.api.RefreshFooter {
    private val textView: TextView
    private val progressBar: ProgressBar
    /**
     * Set only through setNoMoreData. While it is true, it overrides every newState branch in
     * onStateChanged.
     */
    private var noMoreData = false

    /**
     * Every constructor repeats inflate-then-find because textView and progressBar are vals, which
     * each constructor must assign. The inflated layout must contain views with these two ids.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_refresh_footer, this)
        textView = findViewById(R.id.textView)
        progressBar = findViewById(R.id.progressBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.layout_refresh_footer, this)
        textView = findViewById(R.id.textView)
        progressBar = findViewById(R.id.progressBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_refresh_footer, this)
        textView = findViewById(R.id.textView)
        progressBar = findViewById(R.id.progressBar)
    }

    /**
     * FrameLayout's four-argument constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.layout_refresh_footer, this)
        textView = findViewById(R.id.textView)
        progressBar = findViewById(R.id.progressBar)
    }

    override fun getView(): View {
        return this
    }

    /**
     * Translate makes the layout slide this footer in along with the content instead of stretching
     * it.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    /**
     * Only colors[0] is used, for the background, and a call with no colors throws. The text and
     * spinner are white whatever is passed.
     */
    override fun setPrimaryColors(vararg colors: Int) {
        setBackgroundColor(colors[0])
        textView.setTextColor(Color.WHITE)
        progressBar.indeterminateDrawable.setTint(Color.WHITE)
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when {
            // This is checked before newState. After setNoMoreData(true), even Loading shows the
            // end text with the spinner hidden, until the flag is cleared.
            noMoreData -> {
                textView.text = "到底啦"
                // INVISIBLE rather than GONE keeps each child's space, so swapping between the
                // text and the spinner never changes the footer's height.
                progressBar.visibility = INVISIBLE
                textView.visibility = VISIBLE
            }
            else -> {
                when (newState) {
                    RefreshState.None -> {
                        textView.text = "休息状态"
                        progressBar.visibility = INVISIBLE
                        textView.visibility = VISIBLE
                    }
                    RefreshState.PullUpToLoad -> {
                        textView.text = "上拉刷新"
                        progressBar.visibility = INVISIBLE
                        textView.visibility = VISIBLE
                    }
                    RefreshState.PullUpCanceled -> {
                        textView.text = "取消加载"
                        progressBar.visibility = INVISIBLE
                        textView.visibility = VISIBLE
                    }
                    RefreshState.ReleaseToLoad -> {
                        textView.text = "刷新加载"
                        progressBar.visibility = INVISIBLE
                        textView.visibility = VISIBLE
                    }
                    // Loading is the only state that shows the spinner. The text is still set but
                    // stays hidden until a later state makes it visible.
                    RefreshState.Loading -> {
                        textView.text = "正在加载"
                        progressBar.visibility = VISIBLE
                        textView.visibility = INVISIBLE
                    }
                    RefreshState.LoadReleased -> {
                        textView.text = "准备加载"
                        progressBar.visibility = INVISIBLE
                        textView.visibility = VISIBLE
                    }
                    RefreshState.LoadFinish -> {
                        textView.text = "加载完成"
                        progressBar.visibility = INVISIBLE
                        textView.visibility = VISIBLE
                    }
                    else -> {
                        textView.text = "您刷新太快了，等待一会再试"
                        progressBar.visibility = INVISIBLE
                        textView.visibility = VISIBLE
                    }
                }
            }
        }

    }

    /**
     * Replaces only the text and leaves both visibilities as the last state set them. The returned
     * 100 is the time, in milliseconds, that the layout keeps the finished footer before
     * retracting it.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success){
            textView.text = "加载完成"
        }else{
            textView.text = "加载失败"
        }
        return 100
    }

    /**
     * When the flag is true, the end text appears at once. Passing false clears the flag without
     * touching the views, so the old text stays until the next state change. The return value
     * echoes the stored flag.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        if (noMoreData) {
            textView.text = "到底啦"
            progressBar.visibility = INVISIBLE
            textView.visibility = VISIBLE
        }
        return this.noMoreData
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }


    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }
}
