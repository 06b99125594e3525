/*
 * Shows the now-playing screen for the shared radio playlist in MediaPlayerUtil, which holds the
 * list, the current index and the player itself. Choosing a track loads its info through
 * FmViewModel. That info leads to an auth request, and the auth result gives the URL that is
 * played. A main-looper handler ticks once a second to update the seek bar, the elapsed time, the
 * play/pause icon and the rotating cover. Player events arrive through onEventBusResult, which
 * updates the icon and the rotation, and a completion event moves on to the next track.
 */
package com.branoto.zyydt.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.activity.viewModels
import com.branoto.base.bean.EventbusStatus
import com.branoto.base.utils.DateTimeUtils
import com.branoto.base.utils.StatusBarUtil
import com.branoto.base.utils.loadCircleCrop
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.ActivityFmInfoBinding
import com.branoto.zyydt.model.FmViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.MediaPlayerUtil
import java.lang.ref.WeakReference
import com.branoto.zyydt.utils.EventBusCode

class FmInfoActivity : BaseActivity<ActivityFmInfoBinding>() {
    /**
     * The handler only holds a weak reference to this activity, so a message still queued does not
     * keep a finished screen alive.
     */
    private val handler = FmHandler(this)
    /**
     * Spins the cover image. It is created in onCreate and cancelled in onDestroy.
     */
    private var animator: ObjectAnimator? = null
    private val fmViewModel:FmViewModel by viewModels()
    companion object{
        private class FmHandler(activity: FmInfoActivity): Handler(Looper.getMainLooper()) {
            private val weakReference = WeakReference(activity)
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what==0){
                    weakReference.get()?.startTime()
                    // Message 0 schedules itself again after 1000 ms, so a single send starts a
                    // loop that runs until removeMessages(0) is called. If the activity has been
                    // collected, the loop keeps going but does nothing.
                    sendEmptyMessageDelayed(0,1000)
                }
            }
        }
    }
    override fun getLayoutContent(): ActivityFmInfoBinding {
        return ActivityFmInfoBinding.inflate(layoutInflater)
    }

    override fun addFmView() {

    }

    override fun onCreate(parent: Bundle?) {
        super.onCreate(parent)
        StatusBarUtil.setStatusBarNight(this,true)
        //设置toolbar颜色
        b.materialToolbar.setNavigationIconTint(Color.BLACK)
        // One full turn takes 20000 ms at a constant speed and repeats forever. Calling start and
        // then pause right away leaves the animator started but paused, so later resume calls
        // carry on from the current angle.
        animator =ObjectAnimator.ofFloat(b.imageView,"rotation",0f,360f)
        animator?.let {
            it.duration =20000
            it.interpolator= LinearInterpolator() //设置匀速
            it.repeatCount= ValueAnimator.INFINITE //设置动画重复播放次数 = 无限
            it.start()
            it.pause()
        }

        val index = MediaPlayerUtil.position
        //页面显示的数据的index
        //判断是否进入页面前已经播放，目的是直接展示界面播放界面
        if (index!=null){
            val fm = MediaPlayerUtil.fmList[index]
            b.textView.text = fm.radioName
            b.textViewName.text = fm.author
            b.textView.isSelected = true
            b.imageView.loadCircleCrop(fm.coverUrl)
            // If the extra is missing, isPlay defaults to true and the track is fetched and played
            // again. False only starts the refresh loop for audio that is already playing.
            val isPlay = intent.extras?.getBoolean("isPlay",true) ?: true
            if (isPlay){
                //true为重新获取并播放，false为只刷新播放界面
                fmViewModel.getInfo(fm.id.toString())

            }else{
                // The queued tick is removed before sending a new one, so two loops never run at
                // once; with two loops the UI would update twice a second.
                handler.removeMessages(0)
                handler.sendEmptyMessage(0)
            }
        }


        // The calls are chained: the info result gives the audioCode for getAuth, and the auth
        // result below gives the URL.
        fmViewModel.getInfo.observe(this) {
            fmViewModel.getAuth(it.audioCode.toString())
        }
        //获取音频播放地址
        fmViewModel.getAuth.observe(this){
            // Only the first entry of playInfoList is used. When its URL is null, nothing is
            // played and the UI is left as it is.
            val url = it.playInfoList[0].playURL
            if (url!=null){
                MediaPlayerUtil.play(url)
                animator?.resume()
                handler.removeMessages(0)
                handler.sendEmptyMessage(0)
            }

        }

        //上一首点击事件
        b.imageButtonPrevious.setOnClickListener {
            // Both buttons only act when an index is set. The current audio is paused, the shared
            // index is moved, and getInfo then loads and plays the new entry.
            val i =  MediaPlayerUtil.position
            if (i != null) {
                if (i<=0){
                    showToast("前面没有数据了")
                }else{
                    MediaPlayerUtil.pause()
                    MediaPlayerUtil.position = i-1
                    getInfo()
                }
            }

        }
        //下一首点击事件
        b.imageButtonNext.setOnClickListener {
            val i = MediaPlayerUtil.position
            if (i != null) {
                // Example: with 5 items, index 4 shows the toast, while index 2 moves to index 3.
                if (i>= MediaPlayerUtil.fmList.size-1){
                    showToast("后面没有数据了")
                }else{
                    MediaPlayerUtil.pause()
                    MediaPlayerUtil.position = i+1
                    getInfo()
                }
            }
        }
        b.imageButtonPlayOrPause.setOnClickListener {
            if (MediaPlayerUtil.isPlaying()) {
                MediaPlayerUtil.pause()
            } else {
                MediaPlayerUtil.play()
            }
        }
        //拖动进度
        b.seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // startTime sets progress every second. Only user drags are sent to the player,
                // otherwise each tick would seek the player to where it already is.
                if (fromUser){
                    MediaPlayerUtil.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        //更新界面
        b.textViewTimeEnd.text = DateTimeUtils.formatDateTime(MediaPlayerUtil.getDuration(), "mm:ss")
        // The max and the progress both come from MediaPlayerUtil, so they share one unit. The max
        // is updated again when a duration event arrives.
        b.seekBar.max = MediaPlayerUtil.getDuration()
    }

    /**
     * Shows the title, author and cover for the current index, then starts the info, auth and play
     * chain.
     */
    private fun getInfo(){
        val position = MediaPlayerUtil.position
        if (position!=null){
            val fm = MediaPlayerUtil.fmList[position]
            b.textView.text = fm.radioName
            b.textViewName.text = fm.author
            b.imageView.loadCircleCrop(fm.coverUrl)
            fmViewModel.getInfo(fm.id.toString())
        }


    }

    //更新进度条，和时间
    private fun startTime(){
        // Runs on every tick. The rotation is resumed or paused only while the animator is
        // running, so a cancelled animator is not started again.
        if (MediaPlayerUtil.isPlaying()){
            b.imageButtonPlayOrPause.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24)
            animator?.let {
                if (it.isRunning)it.resume()
            }
        }else{
            b.imageButtonPlayOrPause.setImageResource(R.drawable.ic_baseline_play_circle_filled_24)
            animator?.let {
                if (it.isRunning)it.pause()
            }
        }
        b.textViewTimeStart.text =  DateTimeUtils.formatDateTime(MediaPlayerUtil.getCurrentPosition(),"mm:ss")
        b.seekBar.progress = MediaPlayerUtil.getCurrentPosition()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the queued tick ends the self-scheduling loop.
        handler.removeMessages(0)
        animator?.cancel()
    }
    //处理eventbus的通信
    override fun onEventBusResult(any: EventbusStatus) {
        // Playing and buffering-end events resume the rotation and show the pause icon. Pause,
        // error and buffering-start events stop it and show the play icon.
        super.onEventBusResult(any)
        if (any.code == EventBusCode.MediaPlayerPlay){
            animator?.resume()
            b.imageButtonPlayOrPause.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24)
        }
        if (any.code == EventBusCode.MediaPlayerCompletion){
            animator?.pause()
            b.imageButtonPlayOrPause.setImageResource(R.drawable.ic_baseline_play_circle_filled_24)
            // A completion moves to the next track by simulating a tap on the next button. On the
            // last track this only shows the toast.
            b.imageButtonNext.performClick()
        }
        if (any.code == EventBusCode.MediaPlayerError){
            animator?.pause()
            b.imageButtonPlayOrPause.setImageResource(R.drawable.ic_baseline_play_circle_filled_24)
        }
        if (any.code == EventBusCode.MediaPlayerPause){
            animator?.pause()
            b.imageButtonPlayOrPause.setImageResource(R.drawable.ic_baseline_play_circle_filled_24)
        }
        if (any.code == EventBusCode.MediaPlayerBufferingStart){
            animator?.pause()
            b.imageButtonPlayOrPause.setImageResource(R.drawable.ic_baseline_play_circle_filled_24)
        }
        if (any.code == EventBusCode.MediaPlayerBufferingEnd){
            animator?.resume()
            b.imageButtonPlayOrPause.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24)
        }
        // The duration is otherwise read only once, in onCreate. A duration event refreshes the end
        // time and the seek bar range.
        if (any.code == EventBusCode.MediaPlayerDuration){
            b.textViewTimeEnd.text = DateTimeUtils.formatDateTime(MediaPlayerUtil.getDuration(), "mm:ss")
            b.seekBar.max = MediaPlayerUtil.getDuration()
        }
    }
}
