/*
 * Submits a new password through UserService and returns the server's ResultBean carrying a
 * UserInfo.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.UserInfo
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

suspend fun requestSetPassword(
    password: String,
): ResultBean<UserInfo> {
    // 获得网络请求服务的接口
    val reqService = RetrofitUtil.retrofit.create(UserService::class.java)
    return reqService.setPassword(password)
}
