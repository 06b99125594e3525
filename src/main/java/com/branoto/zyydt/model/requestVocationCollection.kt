/*
 * Collects or uncollects a vocation through UserService, deriving the flag from the current state
 * when type is null or empty.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

suspend fun requestVocationCollection(
    type: String?,
    userViewModel: UserViewModel,
    id: String?
): ResultBean<Any> {
    // 是否收藏的参数，收藏：1   取消收藏：2
    val iAdd = if (type.isNullOrEmpty()) {
        // An isCollection of 0 gives 1, and any other or missing value gives 2.
        if (userViewModel.vocationCollection.value?.isCollection == 0) {
            "1"
        } else {
            "2"
        }
    } else {
        type
    }
    // 获得网络请求服务的接口
    val reqService = RetrofitUtil.retrofit.create(UserService::class.java)
    // The id comes first and the flag second, the reverse of the school major call.
    return reqService.postVocationCollection(id, iAdd)
}
