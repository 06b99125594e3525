/*
 * Lets a user play one video in an Aliyun player view, using a vid and a play authorization passed
 * as intent extras. onCreate reads the extras and applies decoder, render, buffer and cache
 * settings from the shared GlobalPlayerConfig through initPlayerConfig and initCacheConfig. It
 * then stores the credentials in that same global object, and only after that hands a VidAuth
 * source to the view. The lifecycle callbacks forward resume, stop and destroy to the view. A
 * configuration change resizes the view to a 16:9 box in portrait or to full screen in landscape.
 */
package com.branoto.zyydt.ui.activity

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.theme.Theme
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.VidAuth
import com.aliyun.svideo.common.utils.FileUtils
import com.branoto.base.utils.LogUtil
import com.branoto.base.utils.StatusBarUtil
import com.branoto.zyydt.databinding.ActivityVideoBinding
import com.branoto.zyydt.ui.base.BaseActivity

class VideoActivity : BaseActivity<ActivityVideoBinding>() {


    override fun getLayoutContent(): ActivityVideoBinding {
        return ActivityVideoBinding.inflate(layoutInflater)
    }

    override fun addFmView() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, Color.BLACK)
        // Either extra may be missing. The value then stays null and is still written to
        // GlobalPlayerConfig and the VidAuth below, so the player receives null credentials and
        // the activity does not finish.
        val videoId = if (intent != null && intent.extras != null) {
            intent!!.extras!!.getString("videoId")
        } else {
            null
        }
        val playAuth = if (intent != null && intent.extras != null) {
            intent!!.extras!!.getString("playAuth")
        } else {
            null
        }
        LogUtil.i("VideoActivity", "videoId-->$videoId")
        // 播放凭证不写入日志
        LogUtil.i("VideoActivity", "playAuth-->${if (playAuth.isNullOrEmpty()) playAuth else "***"}")
        // Player, buffer and cache settings are applied here, before setAuthInfo is called below.
        initPlayerConfig()
        b.videoView.keepScreenOn = true
        //设置主题
        b.videoView.theme = Theme.Blue

        //设置自动播放
        b.videoView.autoPlay = true
        //只使用全屏播放
        b.videoView.needOnlyFullScreenPlay(true)
        //网络监控
        b.videoView.startNetWatch()
        //开启native日志输出
        b.videoView.enableNativeLog()

        // These assignments change process-wide state in GlobalPlayerConfig and overwrite any vid
        // and authorization an earlier screen left there. The VidAuth is then built from those
        // fields, with the region taken from whatever GlobalPlayerConfig already holds.
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH
        GlobalPlayerConfig.mVid = videoId
        GlobalPlayerConfig.mPlayAuth = playAuth
        //设置播放源
        val vidAuth = VidAuth()
        vidAuth.vid = GlobalPlayerConfig.mVid
        vidAuth.region = GlobalPlayerConfig.mRegion
        vidAuth.playAuth = GlobalPlayerConfig.mPlayAuth
        b.videoView.setAuthInfo(vidAuth)
    }

    /**
     * Copies the decoder, mirror, rotation and buffer settings from GlobalPlayerConfig onto the
     * view, then calls initCacheConfig, so the cache setup always runs after the player config.
     */
    private fun initPlayerConfig() {
        // 硬件解码设置
        b.videoView.enableHardwareDecoder = GlobalPlayerConfig.mEnableHardDecodeType;
        // 镜像设置
        b.videoView.renderMirrorMode = GlobalPlayerConfig.mMirrorMode;
        // 旋转设置
        b.videoView.renderRotate = GlobalPlayerConfig.mRotateMode;
        // 播放配置
        val playerConfig = b.videoView.playerConfig
        // Each field is copied one by one from GlobalPlayerConfig.PlayConfig into the config
        // object read from the view; only the fields listed here change, and the rest keep the
        // view's values.
        playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration
        playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration
        playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
        playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime
        playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout
        playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize
        playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer
        playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy
        playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount
        playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei
        playerConfig.mClearFrameWhenStop =
            GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop

        //需要重新设置给PlayerConfig对象
        b.videoView.playerConfig = playerConfig

        //缓存配置
        initCacheConfig()
    }

    /**
     * Builds a new CacheConfig on each call. As a side effect it rewrites the shared
     * GlobalPlayerConfig.PlayCacheConfig.mDir to FileUtils.getDir plus CACHE_DIR_PATH, so any
     * later reader of that field sees this path.
     */
    private fun initCacheConfig() {
        val cacheConfig = CacheConfig()
        //设置缓存目录
        GlobalPlayerConfig.PlayCacheConfig.mDir =
            FileUtils.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
        b.videoView.cacheConfig = cacheConfig
    }

    /**
     * Turning autoPlay back on here pairs with onStop, which clears it before forwarding the stop
     * to the view.
     */
    override fun onResume() {
        super.onResume()
        //恢复自动播放
        b.videoView.autoPlay = true
        b.videoView.onResume()
    }

    override fun onStop() {
        super.onStop()
        //停止时关闭自动播放
        b.videoView.autoPlay = false
        b.videoView.onStop()
    }


    override fun onDestroy() {
        super.onDestroy()
        //销毁播放器
        b.videoView.onDestroy()
    }


    /**
     * The view's size and system UI are recomputed on every configuration change, including
     * changes that leave the orientation as it was.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    /**
     * 更新播放器显示模式
     */
    private fun updatePlayerViewMode() {
        // The branch is chosen from resources.configuration rather than from newConfig; an
        // orientation other than portrait or landscape changes nothing.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) { //切换到竖屏
            //显示状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            b.videoView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            val params = b.videoView.layoutParams
            //设置为16:9 比例
            params.height = (ScreenUtils.getWidth(this@VideoActivity) * 9f / 16).toInt()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            return
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) { //切换到横屏
            // Fullscreen flags and immersive system UI are set only when isStrangePhone returns
            // false. On the listed devices the layout is still stretched to match parent below,
            // but the window flags and system UI visibility are left as they were.
            if (!isStrangePhone()) { //因为部分手机顶部有刘海，针对这些手机特殊处理
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                b.videoView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
            //设置宽高充满屏幕
            val params = b.videoView.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * 判断是否包含刘海
     */
    private fun isStrangePhone(): Boolean {
        // Compares Build.DEVICE case-insensitively against fixed names. Because && binds tighter
        // than ||, "V4" counts only when the manufacturer is "Meitu" and "m1metal" only when it is
        // "Meizu"; the other names match with any manufacturer.
        return "mx5".equals(Build.DEVICE, ignoreCase = true) || "Redmi Note2".equals(
            Build.DEVICE,
            ignoreCase = true
        ) || "Z00A_1".equals(
            Build.DEVICE,
            ignoreCase = true
        ) || "hwH60-L02".equals(
            Build.DEVICE,
            ignoreCase = true
        ) || "hermes".equals(
            Build.DEVICE,
            ignoreCase = true
        ) || "V4".equals(
            Build.DEVICE,
            ignoreCase = true
        ) && "Meitu".equals(
            Build.MANUFACTURER,
            ignoreCase = true
        ) || "m1metal".equals(
            Build.DEVICE,
            ignoreCase = true
        ) &&
                "Meizu".equals(
                    Build.MANUFACTURER,
                    ignoreCase = true
                )
    }

}
