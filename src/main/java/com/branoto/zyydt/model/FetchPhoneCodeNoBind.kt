/*
 * Requests the SMS code for a phone that is not yet bound via getPhoneCodeNoBind; the arguments
 * pass through in order and the result comes back unchecked.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

/**
 * desc   :获取未绑定手机短信验证码
 */
suspend fun fetchPhoneCodeNoBind(
    phone: String,
    token: String,
    pointJson: String
): ResultBean<Any> {
    val service = RetrofitUtil.retrofit.create(UserService::class.java)
    return service.getPhoneCodeNoBind(phone, token, pointJson)
}
