/*
 * Holds process-wide mutable settings: an application reference and a log-display flag.
 */
package com.branoto.base

import android.app.Application

object Helper {
    var application: Application? = null

    var isLogShow = true
}
