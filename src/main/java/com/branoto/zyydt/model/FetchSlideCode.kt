/*
 * Requests slider captcha data for a phone number from getSlideCode and returns the SlideCode
 * result unchanged.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.SlideCode
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

/**
 * usage:获取滑块验证码
 */
suspend fun fetchSlideCode(phone: String): ResultBean<SlideCode> {
    val service = RetrofitUtil.retrofit.create(UserService::class.java)
    return service.getSlideCode(phone)
}
