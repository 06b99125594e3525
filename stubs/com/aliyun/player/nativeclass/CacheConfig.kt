// Stand-in for the Aliyun player (not served): the player's cache settings.
package com.aliyun.player.nativeclass

class CacheConfig {
    var mEnable = false
    var mDir: String? = null
    var mMaxDurationS = 0L
    var mMaxSizeMB = 0
}
