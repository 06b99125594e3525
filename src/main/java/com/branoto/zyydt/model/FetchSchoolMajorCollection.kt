/*
 * Sends a major id to getSchoolMajorCollection and returns a Collection, the type whose position
 * schoolMajorCollectionCallback fills in.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Collection
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

/**
 * usage:搜藏大学专业
 */
suspend fun fetchSchoolMajorCollection(id: String): ResultBean<Collection> {
    val service = RetrofitUtil.retrofit.create(UserService::class.java)
    return service.getSchoolMajorCollection(id)
}
