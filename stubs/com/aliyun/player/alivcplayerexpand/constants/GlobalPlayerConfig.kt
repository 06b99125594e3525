// Stand-in for the Aliyun player (not served): the player settings shared by every player screen.
package com.aliyun.player.alivcplayerexpand.constants

object GlobalPlayerConfig {
    enum class PLAYTYPE { DEFAULT, AUTH }

    const val CACHE_DIR_PATH = "/player_cache"
    var mCurrentPlayType = PLAYTYPE.DEFAULT
    var mVid: String? = null
    var mPlayAuth: String? = null
    var mRegion = "cn-shanghai"
    var mEnableHardDecodeType = true
    var mMirrorMode = 0
    var mRotateMode = 0

    object PlayConfig {
        var mStartBufferDuration = 500
        var mHighBufferDuration = 3000
        var mMaxBufferDuration = 50000
        var mMaxDelayTime = 5000
        var mNetworkTimeout = 15000
        var mMaxProbeSize = -1
        var mReferrer = ""
        var mHttpProxy = ""
        var mNetworkRetryCount = 2
        var mEnableSei = false
        var mEnableClearWhenStop = false
    }

    object PlayCacheConfig {
        var mEnableCache = false
        var mDir = ""
        var mMaxDurationS = 100L
        var mMaxSizeMB = 200
    }
}
