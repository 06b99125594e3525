/*
 * Suspends until UserService.out completes and passes its ResultBean<Any> straight back without
 * inspecting it.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

private suspend fun logout(): ResultBean<Any> =
    RetrofitUtil.retrofit.create(UserService::class.java).out()
