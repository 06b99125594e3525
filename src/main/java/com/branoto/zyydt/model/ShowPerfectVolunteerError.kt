/*
 * Shows the exception message as a toast; a null message appears as the text "null".
 */
package com.branoto.zyydt.model

import com.branoto.base.utils.showToast

private val ShowPerfectVolunteerError:(Exception) -> Unit = { showToast(it.message.toString()) }
