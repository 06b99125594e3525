/*
 * Holds two string constants shared across the app.
 */
package com.branoto.zyydt.utils

object Constants {


    const val one_click_login_key: String =
        "YOUR_ONE_CLICK_LOGIN_KEY"
    const val WX_APP_ID = "YOUR_WX_APP_ID"
}
