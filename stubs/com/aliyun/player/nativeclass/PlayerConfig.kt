// Stand-in for the Aliyun player (not served): the player's buffer, network and render settings.
package com.aliyun.player.nativeclass

class PlayerConfig {
    var mStartBufferDuration = 0
    var mHighBufferDuration = 0
    var mMaxBufferDuration = 0
    var mMaxDelayTime = 0
    var mNetworkTimeout = 0
    var mMaxProbeSize = 0
    var mReferrer: String? = null
    var mHttpProxy: String? = null
    var mNetworkRetryCount = 0
    var mEnableSEI = false
    var mClearFrameWhenStop = false
}
