/*
 * Sends a collect or uncollect request for school majors through UserService and returns the
 * server's ResultBean.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

suspend fun requestSchoolMajorCollection(
    type: String?,
    userViewModel: UserViewModel,
    idList: String?
): ResultBean<Any> {
    // 是否收藏的参数，收藏：1   取消收藏：2
    val iAdd = if (type.isNullOrEmpty()) {
        // With no explicit type, the flag toggles the current state: an isCollection of 0 sends 1
        // to collect, while 1, null or no LiveData value sends 2.
        if (userViewModel.majorCollection.value?.isCollection == 0) {
            "1"
        } else {
            "2"
        }
    } else {
        type
    }
    // 获得网络请求服务的接口
    val reqService = RetrofitUtil.retrofit.create(UserService::class.java)
    return reqService.postSchoolMajorCollection(iAdd, idList)
}
