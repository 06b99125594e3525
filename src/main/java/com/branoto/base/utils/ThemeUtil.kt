/*
 * Resolves theme attributes two ways. A colour comes through resolveAttribute with references
 * followed. A pixel size comes through a styled-attributes array.
 */
package com.branoto.base.utils

import android.content.Context
import android.util.TypedValue

/**
 * Reads values of the current theme's attributes.
 */
object ThemeUtil {
    fun getColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }

    fun getDimensionPixelSize(context: Context, attr: Int): Int {
        val array = context.obtainStyledAttributes(intArrayOf(attr))
        // An unset attribute gives the default, 0.
        val size = array.getDimensionPixelSize(0, 0)
        array.recycle()
        return size
    }
}
