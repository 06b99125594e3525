/*
 * Sends the school id, class name and name to the user service, suspending until the reply
 * arrives, and returns the updated UserInfo wrapped in a ResultBean.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.UserInfo
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

internal suspend fun changeUserInfo(
    schoolId: String,
    className: String,
    name: String
): ResultBean<UserInfo> {
    return RetrofitUtil.retrofit.create(UserService::class.java).changeUserInfo(schoolId, className, name)
}
