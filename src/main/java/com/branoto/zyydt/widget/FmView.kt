/*
 * Mirrors the shared MediaPlayerUtil state in a card. refresh hides the card when there is no
 * player or no list entry at the current position, and otherwise shows the track's name, cover and
 * a pause or play icon. It runs on attach, on every event bus event while attached, and after
 * close; the play/pause click does not call it, so that icon follows the next event.
 */
package com.branoto.zyydt.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.branoto.base.bean.EventbusStatus
import com.branoto.base.utils.EventbusUtil
import com.branoto.base.utils.OnEventBusListener
import com.branoto.base.utils.loadCircleCrop
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.ViewFmBinding
import com.branoto.zyydt.ui.activity.FmInfoActivity
import com.branoto.zyydt.utils.MediaPlayerUtil
import com.branoto.zyydt.utils.Navigation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 页面底部的FM播放条，有音频时显示，点击进入FmInfoActivity
 */
class FmView : FrameLayout, OnEventBusListener {
    private val b = ViewFmBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        b.cardView.setOnClickListener {
            // isPlay false only shows the playing track without fetching it again.
            val bundle = Bundle().apply { putBoolean("isPlay", false) }
            Navigation.startIsVipActivity(FmInfoActivity::class.java, bundle)
        }
        b.imageButtonPlayOrPause.setOnClickListener {
            if (MediaPlayerUtil.isPlaying()) {
                MediaPlayerUtil.pause()
            } else {
                MediaPlayerUtil.play()
            }
        }
        b.imageButtonClose.setOnClickListener {
            MediaPlayerUtil.release()
            // With the player just released, this refresh takes the hidden branch at once.
            refresh()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribing only between attach and detach keeps a removed bar from receiving events.
        EventbusUtil.onCreate(this)
        refresh()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventbusUtil.onDestroy(this)
    }

    private fun refresh() {
        val position = MediaPlayerUtil.position
        // A null position, or one outside the list such as 5 in a 3-item list, gives null and
        // hides the card.
        val fm = position?.let { MediaPlayerUtil.fmList.getOrNull(it) }
        // The player is null before the first track and after completion, error or close.
        if (MediaPlayerUtil.mediaPlayer == null || fm == null) {
            b.cardView.visibility = View.GONE
            return
        }
        b.cardView.visibility = View.VISIBLE
        b.textView.text = fm.radioName
        b.textView.isSelected = true
        fm.coverUrl?.let { b.imageView.loadCircleCrop(it) }
        b.imageButtonPlayOrPause.setImageResource(
            if (MediaPlayerUtil.isPlaying()) R.drawable.ic_baseline_pause_circle_filled_24
            else R.drawable.ic_baseline_play_circle_filled_24
        )
    }

    /**
     * MAIN delivery keeps refresh on the UI thread, which it needs because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventBusResult(any: EventbusStatus) {
        refresh()
    }
}
