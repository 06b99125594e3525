/*
 * Error callback that toasts the exception's message and shows nothing when the message is null.
 */
package com.branoto.zyydt.model

import com.branoto.base.utils.showToast

internal val ChangeUserInfoErrorHandler: (Exception) -> Unit = {
    it.message?.let { message -> showToast(message) }
}
