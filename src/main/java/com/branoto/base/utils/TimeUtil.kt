/*
 * Current hour (00 to 23) and day of month, each as two digits in the device's time zone.
 */
package com.branoto.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    fun getHour(): String = SimpleDateFormat("HH", Locale.getDefault()).format(Date())

    fun getDay(): String = SimpleDateFormat("dd", Locale.getDefault()).format(Date())
}
