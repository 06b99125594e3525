/*
 * Sends a university id to getSchoolCollection and returns its Collection result; an empty id is
 * not rejected here.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Collection
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

/**
 * usage:搜藏大学
 */
suspend fun fetchSchoolCollection(id: String): ResultBean<Collection> {
    val service = RetrofitUtil.retrofit.create(UserService::class.java)
    return service.getSchoolCollection(id)
}
