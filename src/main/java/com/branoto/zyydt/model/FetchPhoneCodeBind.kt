/*
 * Requests the SMS code for binding a phone via getPhoneCodeBind, forwarding phone, token and
 * pointJson in that order with no local checks.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

/**
 * desc   :获取绑定手机短信验证码
 */
suspend fun fetchPhoneCodeBind(
    phone: String,
    token: String,
    pointJson: String
): ResultBean<Any> {
    val service = RetrofitUtil.retrofit.create(UserService::class.java)
    return service.getPhoneCodeBind(phone, token, pointJson)
}
