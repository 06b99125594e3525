// Stand-in for the Aliyun player (not served): a player view that cannot render here; it keeps what the screen sets.
package com.aliyun.player.alivcplayerexpand.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.aliyun.player.alivcplayerexpand.theme.Theme
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.source.VidAuth

class AliyunVodPlayerView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    var theme = Theme.Blue
    var autoPlay = false
    var enableHardwareDecoder = true
    var renderMirrorMode = 0
    var renderRotate = 0
    var playerConfig = PlayerConfig()
    var cacheConfig = CacheConfig()
    var onlyFullScreenPlay = false
        private set
    var netWatch = false
        private set
    var nativeLog = false
        private set
    var vidAuth: VidAuth? = null
        private set

    fun needOnlyFullScreenPlay(onlyFullScreen: Boolean) { onlyFullScreenPlay = onlyFullScreen }
    fun startNetWatch() { netWatch = true }
    fun enableNativeLog() { nativeLog = true }
    fun setAuthInfo(vidAuth: VidAuth) { this.vidAuth = vidAuth }
    /**
     * Does nothing here, whereas the library's view resumes playback on resume and pauses the
     * player on stop.
     */
    fun onResume() {}
    fun onStop() {}
    fun onDestroy() { netWatch = false }
}
