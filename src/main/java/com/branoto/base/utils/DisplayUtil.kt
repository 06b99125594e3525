/*
 * Converts between dp, sp and pixels and reads the screen and status-bar sizes. Each call reads
 * the current display metrics from Helper.application's resources. Every member dereferences
 * Helper.application with !!, so any of them throws if it is still null. The get... functions only
 * return the matching properties.
 */
package com.branoto.base.utils

import android.util.DisplayMetrics

import com.branoto.base.Helper

object DisplayUtil {

    fun dp2px(dpValue: Float): Int {
        val density = Helper.application!!.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest for non-negative input: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (dpValue * density + 0.5f).toInt()
    }

    fun dp2pxFloat(dpValue: Float): Float {
        val density = Helper.application!!.resources.displayMetrics.density
        // No rounding term is added to the Float result, so 10dp at density 2.75 returns 27.5.
        return dpValue * density
    }

    fun sp2px(spValue: Float): Int {
        // scaledDensity includes the user's font-size setting, so sp results change with that
        // setting as well as with screen density.
        val fontScale = Helper.application!!.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun sp2pxFloat(spValue: Float): Float {
        val fontScale = Helper.application!!.resources.displayMetrics.scaledDensity
        return spValue * fontScale
    }

    fun px2dp(pxValue: Float): Int {
        val density = Helper.application!!.resources.displayMetrics.density
        // Same rounding in reverse: 100px at density 3 gives 33.33 + 0.5, truncated to 33.
        return (pxValue / density + 0.5f).toInt()
    }

    fun px2dpFloat(pxValue: Float): Float {
        val density = Helper.application!!.resources.displayMetrics.density
        return pxValue / density
    }

    /**
     * 获取屏幕的宽度（单位：px）
     *
     * @return 屏幕宽px
     */
    val screenWidth: Int
        @JvmName("screenWidth") get() {
            val dm: DisplayMetrics = Helper.application!!.resources.displayMetrics
            return dm.widthPixels
        }

    /**
     * 获取屏幕的高度（单位：px）
     *
     * @return 屏幕高px
     */
    val screenHeight: Int
        @JvmName("screenHeight") get() {
            val dm: DisplayMetrics = Helper.application!!.resources.displayMetrics
            return dm.heightPixels
        }

    val statusBarHeight: Int
        @JvmName("statusBarHeight") get() {
            // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
            // when no such resource exists, and the height then stays 0.
            val resourceId: Int =Helper.application!!.
            resources.getIdentifier("status_bar_height", "dimen", "android")
            var statusBarHeight = 0
            if (resourceId > 0) {
                statusBarHeight = Helper.application!!.resources.getDimensionPixelSize(resourceId)
            }
            return statusBarHeight
        }

    fun getScreenWidth() = screenWidth

    fun getScreenHeight() = screenHeight

    fun getStatusBarHeight() = statusBarHeight
}
