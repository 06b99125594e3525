/*
 * Creates a UserService from the shared Retrofit instance on each call and returns the ResultBean
 * from getUserInfo unchanged.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.UserInfo
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

private suspend fun fetchUserInfo(): ResultBean<UserInfo> =
    RetrofitUtil.retrofit.create(UserService::class.java).getUserInfo()
