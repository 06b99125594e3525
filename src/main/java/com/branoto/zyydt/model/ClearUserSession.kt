/*
 * Ignores its argument and sets both UserSp.user and UserSp.token to null.
 */
package com.branoto.zyydt.model

import com.branoto.zyydt.utils.UserSp

private val ClearUserSession: (Any?) -> Unit = {
    UserSp.user = null
    UserSp.token = null
}
