/*
 * Fetches ElectiveSchoolMajor entries for universityId, groupCode and admissionPossibility, all
 * strings forwarded to getSchoolMajorList in that order, so swapping two of them changes the
 * request.
 */
package com.branoto.zyydt.model

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.ElectiveSchoolMajor
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

/**
 * usage:院校专业列表
 */
suspend fun fetchSchoolMajorList(
    universityId: String,
    groupCode: String,
    admissionPossibility: String
): ResultBean<List<ElectiveSchoolMajor>> {
    val service = RetrofitUtil.retrofit.create(UserService::class.java)
    return service.getSchoolMajorList(universityId, groupCode, admissionPossibility)
}
