/*
 * Fixed set of app themes, each pairing a color resource id with the same color as a hex string.
 */
package com.branoto.zyydt.utils

import com.branoto.zyydt.R

enum class ThemeMode(val color: Int, val colorString: String) {
    WHITE(R.color.white, "#ffffff"),
    GREEN(R.color.colorGreen, "#53CC90"),
    PINK(R.color.colorPink, "#E88888"),
    COFFEE(R.color.colorCoffee, "#CAADAB"),
    BROWN(R.color.colorBrown, "#91A471")
}
