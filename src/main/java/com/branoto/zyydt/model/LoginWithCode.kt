/*
 * Calls the three-argument UserService.login with the phone, the code and a token that may be
 * null, and returns its ResultBean<UserInfo> directly.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.UserInfo
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

private suspend fun loginWithCode(phone: String, code: String, token: String?): ResultBean<UserInfo> =
    RetrofitUtil.retrofit.create(UserService::class.java).login(phone, code, token)
