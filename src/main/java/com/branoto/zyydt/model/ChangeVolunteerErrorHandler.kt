/*
 * Error callback that toasts the exception's message; a null message is shown as the text "null".
 */
package com.branoto.zyydt.model

import com.branoto.base.utils.showToast

internal val ChangeVolunteerErrorHandler: (Exception) -> Unit = {
    showToast(it.message.toString())
}
