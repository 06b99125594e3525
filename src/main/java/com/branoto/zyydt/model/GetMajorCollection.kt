/*
 * Loads one major collection by id from the user service, suspending until the response arrives,
 * and returns the Collection result exactly as received.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Collection
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

internal suspend fun getMajorCollection(id: String): ResultBean<Collection> {
    return RetrofitUtil.retrofit.create(UserService::class.java).getMajorCollection(id)
}
