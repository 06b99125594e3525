/*
 * Prints a millisecond span as a UTC instant after the epoch.
 */
package com.branoto.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {
    /**
     * Formats a span of milliseconds, e.g. 83000 with "mm:ss" gives "01:23".
     */
    fun formatDateTime(millis: Int, pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        // UTC keeps the device's offset out of the result. Spans of a day or more wrap: for
        // example, 90000000 with "HH:mm" gives "01:00".
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis.toLong()))
    }
}
