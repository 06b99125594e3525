/*
 * Uses the two-argument UserService.login overload with the phone and password, and returns the
 * ResultBean<UserInfo> without checking its contents.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.UserInfo
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

private suspend fun loginWithPassword(phone: String, password: String): ResultBean<UserInfo> =
    RetrofitUtil.retrofit.create(UserService::class.java).login(phone, password)
