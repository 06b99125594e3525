/*
 * Forwards a password change to the user service, sending the current password, the new one and
 * the repeated one in that order, and returns the server's result unchanged.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

internal suspend fun changePassword(
    password: String,
    newPassword: String,
    resPassword: String
): ResultBean<Any> {
    return RetrofitUtil.retrofit.create(UserService::class.java).changePassword(password, newPassword, resPassword)
}
