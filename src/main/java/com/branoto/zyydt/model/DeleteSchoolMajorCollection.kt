/*
 * Asks the user service to delete the school and major collection entries named by the ids string,
 * returning an untyped result.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

internal suspend fun deleteSchoolMajorCollection(ids: String): ResultBean<Any> {
    return RetrofitUtil.retrofit.create(UserService::class.java).deleteSchoolMajorCollection(ids)
}
