/*
 * Wires the seek bar to the front image. setUp loads both bitmaps, resets the bar and sets its
 * range; each progress change shifts the piece; release reports the raw progress to the
 * DragListener. The caller then calls ok, which locks the bar, or fail, which returns it to 0, and
 * both show the tip.
 */
package com.branoto.zyydt.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.branoto.zyydt.databinding.DragViewBinding

/**
 * Slide check: a picture with a gap and the piece that fills it. The seek bar moves the piece;
 * on release the listener gets the piece's offset in the picture's own pixels.
 */
class DragView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface DragListener {
        fun onDrag(sliderXMoved: Double)
    }

    private val b = DragViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var dragListener: DragListener? = null
    /**
     * Starts at 1 and is kept at least 1, so the division in onProgressChanged never divides by
     * zero, even before setUp.
     */
    private var pictureWidth = 1

    init {
        b.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress counts bitmap pixels; scaling by shown width over bitmap width moves
                // the piece in view pixels, e.g. a 300px picture shown 600px wide turns progress
                // 50 into 100px.
                b.imageViewFront.translationX = progress * b.imageViewBackground.width / pictureWidth.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                b.textViewTip.visibility = GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                dragListener?.onDrag(seekBar.progress.toDouble())
            }
        })
    }

    fun setUp(background: Bitmap, front: Bitmap) {
        pictureWidth = background.width.coerceAtLeast(1)
        b.imageViewBackground.setImageBitmap(background)
        b.imageViewFront.setImageBitmap(front)
        // The bar spans the distance the piece can travel across the picture; a piece as wide as
        // the picture still gives max 1.
        b.seekBar.max = (background.width - front.width).coerceAtLeast(1)
        b.seekBar.progress = 0
        b.textViewTip.visibility = GONE
    }

    fun setSBUnMove(move: Boolean) {
        b.seekBar.isEnabled = move
    }

    fun setDragListener(listener: DragListener) {
        dragListener = listener
    }

    fun ok() {
        b.seekBar.isEnabled = false
        showTip("验证通过")
    }

    fun fail() {
        b.seekBar.progress = 0
        showTip("验证失败，请重试")
    }

    private fun showTip(text: String) {
        b.textViewTip.text = text
        b.textViewTip.visibility = VISIBLE
    }
}
