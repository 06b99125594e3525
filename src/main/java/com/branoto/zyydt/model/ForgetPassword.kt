/*
 * Resets a forgotten password by sending the phone, the code and the new password twice to the
 * user service in that order, then returns its result.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

internal suspend fun forgetPassword(
    phone: String,
    code: String,
    newPassword: String,
    resPassword: String
): ResultBean<Any> {
    return RetrofitUtil.retrofit.create(UserService::class.java).forgetPassword(phone, code, newPassword, resPassword)
}
