/*
 * Builds a standard Snackbar and then moves its view to the top by setting gravity on the view's
 * layout params. The caller still has to call show().
 */
package com.branoto.base.widget

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/**
 * A Snackbar shown at the top of the screen.
 */
object TopSnackbar {
    fun make(view: View, text: CharSequence, duration: Int): Snackbar {
        val snackbar = Snackbar.make(view, text, duration)
        // Any other layout params type leaves the Snackbar where it normally sits.
        when (val params = snackbar.view.layoutParams) {
            is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
            is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
        }
        return snackbar
    }
}
