/*
 * Keeps one shared MediaPlayer for audio and reports its state changes as EventbusStatus messages
 * with EventBusCode values. play(path) resets or creates the player, registers listeners and
 * prepares it asynchronously. Once prepared, it sets isOnPrepared, announces the duration and
 * starts playback. On completion or error the player is released or reset and set to null, so
 * pause, seekTo and play() do nothing until play(path) runs again. fmList and position are kept
 * here so callers can share them.
 */
package com.branoto.zyydt.utils

import android.media.MediaPlayer
import com.branoto.base.bean.EventbusStatus
import com.branoto.base.utils.EventbusUtil
import com.branoto.zyydt.bean.Fm

object MediaPlayerUtil {
    var mediaPlayer: MediaPlayer? = null
    var isOnPrepared = false
    var fmList: MutableList<Fm> = mutableListOf()
    var position: Int? = null

    fun play(path: String) {
        // Cleared before preparing, so getDuration returns 0 until the new source is ready instead
        // of asking a player that is still preparing.
        isOnPrepared = false
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        mediaPlayer?.setDataSource(path)
        mediaPlayer?.setOnPreparedListener {
            isOnPrepared = true
            EventbusUtil.send(EventbusStatus(EventBusCode.MediaPlayerDuration))
            play()
        }
        mediaPlayer?.setOnCompletionListener {
            // Once the finished player is dropped, isPlaying reports false and getCurrentPosition
            // returns 0.
            it.release()
            mediaPlayer = null
            EventbusUtil.send(EventbusStatus(EventBusCode.MediaPlayerCompletion))
        }

        mediaPlayer?.setOnInfoListener { mp, what, extra ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    EventbusUtil.send(EventbusStatus(EventBusCode.MediaPlayerBufferingStart))
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    EventbusUtil.send(EventbusStatus(EventBusCode.MediaPlayerBufferingEnd))
                }
            }
            false
        }
        mediaPlayer?.setOnErrorListener { mp, what, extra ->
            mediaPlayer?.stop()
            mediaPlayer?.reset()
            mediaPlayer = null
            EventbusUtil.send(EventbusStatus(EventBusCode.MediaPlayerError))
            return@setOnErrorListener false
        }
        mediaPlayer?.prepareAsync()

    }

    fun seekTo(position: Int) {
        mediaPlayer?.seekTo(position)
    }

    fun getCurrentPosition(): Int {
        return mediaPlayer?.currentPosition ?: 0
    }

    fun getDuration(): Int {
        return if (isOnPrepared) {
            mediaPlayer?.duration ?: 0
        } else {
            0
        }
    }


    fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying ?: false
    }

    fun play() {
        mediaPlayer?.start()
        EventbusUtil.send(EventbusStatus(EventBusCode.MediaPlayerPlay))
    }

    fun pause() {
        mediaPlayer?.pause()
        EventbusUtil.send(EventbusStatus(EventBusCode.MediaPlayerPause))
    }

    fun release() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
