/*
 * Cancels the account with the given code through the user service, building a new UserService
 * proxy on every call.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

internal suspend fun accountCancel(code: String): ResultBean<Any> {
    return RetrofitUtil.retrofit.create(UserService::class.java).accountCancel(code)
}
