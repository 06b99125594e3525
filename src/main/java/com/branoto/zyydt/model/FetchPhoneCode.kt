/*
 * Requests an SMS verification code for phone, passing token and pointJson through unchanged and
 * returning the service's ResultBean without inspecting it.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

/**
 * desc   :获取短信验证码
 */
suspend fun fetchPhoneCode(phone: String, token: String, pointJson: String): ResultBean<Any> {
    val service = RetrofitUtil.retrofit.create(UserService::class.java)
    return service.getPhoneCode(phone, token, pointJson)
}
