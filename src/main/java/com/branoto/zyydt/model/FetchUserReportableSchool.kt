/*
 * Suspends on getUserReportableSchool from a UserService created per call from
 * RetrofitUtil.retrofit, and returns its ResultBean as is.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.ReportableSchool
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

private suspend fun fetchUserReportableSchool(): ResultBean<ReportableSchool> =
    RetrofitUtil.retrofit.create(UserService::class.java).getUserReportableSchool()
