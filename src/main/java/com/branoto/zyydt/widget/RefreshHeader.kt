/*
 * Provides the pull-down header for a SmartRefreshLayout. It inflates a layout holding text and a
 * spinner, and it sets the text and visibility for each refresh state. It also forwards the pull
 * offset to an optional listener. The layout calls onMoving while the header moves, and
 * onStateChanged and onFinish as a refresh runs. Apart from the listener, it keeps no state of its
 * own.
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

class RefreshHeader : FrameLayout, com.scwang.smart.refresh.layout.api.RefreshHeader {
    private val textView: TextView
    private val progressBar: ProgressBar
    /**
     * Null by default, in which case onMoving forwards nothing. Because OnScrollChangeListener is
     * a fun interface, this can be set from a Kotlin lambda.
     */
    var onScrollChangeListener: OnScrollChangeListener? = null

    /**
     * Each constructor inflates the header layout into this view and then looks up textView and
     * progressBar. Every constructor must assign these two because they are vals.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_refresh_header, this)
        textView = findViewById(R.id.textView)
        progressBar = findViewById(R.id.progressBar)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.layout_refresh_header, this)
        textView = findViewById(R.id.textView)
        progressBar = findViewById(R.id.progressBar)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_refresh_header, this)
        textView = findViewById(R.id.textView)
        progressBar = findViewById(R.id.progressBar)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.layout_refresh_header, this)
        textView = findViewById(R.id.textView)
        progressBar = findViewById(R.id.progressBar)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    /**
     * Only colors[0] is used, for the background, and a call with no colors throws. The text and
     * spinner are always white.
     */
    override fun setPrimaryColors(vararg colors: Int) {
        setBackgroundColor(colors[0])
        textView.setTextColor(Color.WHITE)
        progressBar.indeterminateDrawable.setTint(Color.WHITE)
    }

    /**
     * Runs on every change of the header offset, in pixels: 0 when hidden, growing as the user
     * pulls down. It fires both during a drag and while the layout animates (isDragging false),
     * and the listener is not told which.
     */
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        onScrollChangeListener?.onScroll(offset)
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None -> {
                textView.text = "休息状态"
                progressBar.visibility = INVISIBLE
                textView.visibility = VISIBLE
            }
            RefreshState.PullDownToRefresh -> {
                textView.text = "下拉刷新"
                progressBar.visibility = INVISIBLE
                textView.visibility = VISIBLE
            }
            RefreshState.PullDownCanceled -> {
                textView.text = "刷新取消"
                progressBar.visibility = INVISIBLE
                textView.visibility = VISIBLE
            }
            RefreshState.ReleaseToRefresh -> {
                textView.text = "释放刷新"
                progressBar.visibility = INVISIBLE
                textView.visibility = VISIBLE
            }
            RefreshState.ReleaseToTwoLevel -> {
                textView.text = "释放进入二楼"
                progressBar.visibility = INVISIBLE
                textView.visibility = VISIBLE
            }
            // Refreshing is the only state that shows the spinner. The text stays set but
            // invisible, and INVISIBLE keeps its space so the header height does not jump.
            RefreshState.Refreshing -> {
                textView.text = "正在刷新"
                progressBar.visibility = VISIBLE
                textView.visibility = INVISIBLE
            }
            RefreshState.RefreshReleased -> {
                textView.text = "准备刷新"
                progressBar.visibility = INVISIBLE
                textView.visibility = VISIBLE
            }
            RefreshState.RefreshFinish -> {
                textView.text = "刷新完成"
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

    /**
     * Sets the success or failure text without changing visibility. The returned 100 is the number
     * of milliseconds the layout keeps the finished header before retracting it.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success){
            textView.text = "刷新完成"
        }else{
            textView.text = "刷新失败"
        }
        return 100

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    /**
     * Receives the offset passed in from onMoving.
     */
    public fun interface OnScrollChangeListener {
        fun onScroll(y: Int)
    }
}
