/*
 * Integer codes carried in EventbusStatus messages. MediaPlayerUtil sends codes 0 through 6 to
 * report playback state, and every value is distinct.
 */
package com.branoto.zyydt.utils

object EventBusCode {
    /**音频播放*/
    const val MediaPlayerPlay = 0

    /**音频暂停*/
    const val MediaPlayerPause = 1

    /**音频完成*/
    const val MediaPlayerCompletion = 2

    /**音频错误*/
    const val MediaPlayerError = 3

    /**音频缓存开始*/
    const val MediaPlayerBufferingStart = 4

    /**音频缓存结束*/
    const val MediaPlayerBufferingEnd = 5

    /**音频总时间*/
    const val MediaPlayerDuration = 6

    /**微信支付成功*/
    const val WX_PAY_SUCCESS = 7
}
