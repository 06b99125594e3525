/*
 * Changes the account phone through the user service, sending the current code, the new phone and
 * the new code in that order, and returns the updated UserInfo.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.UserInfo
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

internal suspend fun changeUserPhone(
    code: String,
    newPhone: String,
    newCode: String
): ResultBean<UserInfo> {
    return RetrofitUtil.retrofit.create(UserService::class.java).changeUserPhone(code, newPhone, newCode)
}
