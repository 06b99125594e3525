/*
 * Loads the Plane data from getPlane, a call that takes no parameters.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Plane
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

/**
 * usage:获取规划
 */
suspend fun fetchPlane(): ResultBean<Plane> {
    // A new UserService object is created from RetrofitUtil.retrofit on each call, and none is
    // kept here.
    val service = RetrofitUtil.retrofit.create(UserService::class.java)
    return service.getPlane()
}
