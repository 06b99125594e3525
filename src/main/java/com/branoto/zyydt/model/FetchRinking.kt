/*
 * Fetches a Score for the given score, provinceCode and categoryName, all strings handed to
 * getRinking in that order.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Score
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

suspend fun fetchRinking(
    score: String,
    provinceCode: String,
    categoryName: String
): ResultBean<Score> {
    val service = RetrofitUtil.retrofit.create(UserService::class.java)
    return service.getRinking(score, provinceCode, categoryName)
}
