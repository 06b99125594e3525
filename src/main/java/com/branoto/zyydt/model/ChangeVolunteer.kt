/*
 * Submits the whole Volunteer object to the user service, suspending until the request finishes,
 * and returns the resulting UserInfo wrapped in a ResultBean.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.UserInfo
import com.branoto.zyydt.bean.Volunteer
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

internal suspend fun changeVolunteer(volunteer: Volunteer): ResultBean<UserInfo> {
    return RetrofitUtil.retrofit.create(UserService::class.java).changeVolunteer(volunteer)
}
