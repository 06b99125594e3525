/*
 * Passes the id unchanged to getVocationCollection on a newly created UserService and returns the
 * ResultBean<Collection> it yields.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Collection
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

private suspend fun fetchVocationCollection(id: String): ResultBean<Collection> =
    RetrofitUtil.retrofit.create(UserService::class.java).getVocationCollection(id)
