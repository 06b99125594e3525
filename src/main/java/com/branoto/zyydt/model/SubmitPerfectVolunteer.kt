/*
 * Sends the Perfect to UserService.perfectVolunteer and returns its ResultBean<UserInfo>; there is
 * no try/catch here, so any exception from the call reaches the caller.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Perfect
import com.branoto.zyydt.bean.UserInfo
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

private suspend fun submitPerfectVolunteer(perfect: Perfect): ResultBean<UserInfo> {
    return RetrofitUtil.retrofit.create(UserService::class.java).perfectVolunteer(perfect)
}
