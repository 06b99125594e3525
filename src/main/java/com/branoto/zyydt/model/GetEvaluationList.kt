/*
 * Fetches the evaluation list from the user service without parameters, suspending until the reply
 * arrives, and returns the list wrapped in a ResultBean.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Evaluation
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

internal suspend fun getEvaluationList(): ResultBean<List<Evaluation>> {
    return RetrofitUtil.retrofit.create(UserService::class.java).getEvaluationList()
}
