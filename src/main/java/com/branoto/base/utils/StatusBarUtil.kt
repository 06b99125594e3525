package com.branoto.base.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object StatusBarUtil {
    fun isNightMode(context: Context): Boolean {
        return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * night: dark status bar icons, for a light bar.
     */
    fun setStatusBarNight(activity: Activity, night: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = night
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /**
     * Hides the system bars of the given types, e.g. WindowInsetsCompat.Type.ime() for the keyboard.
     */
    fun hide(activity: Activity, types: Int = WindowInsetsCompat.Type.statusBars()) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).hide(types)
    }
}
