/*
 * Declares the Retrofit suspend endpoints for historical admission data. filter fetches the
 * available filter options, optionally for one year. getSchoolMajorList returns one unpaged list
 * of school-and-major records. The four paged school searches take the same filter set and differ
 * only in their main criterion: score, rank, university name or major. Every argument defaults to
 * null, and Retrofit drops null query values, so callers pass only the filters they need.
 */
package com.branoto.zyydt.http

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.HistoricalFilter
import com.branoto.zyydt.bean.HistoricalSchoolMajor
import com.branoto.zyydt.bean.Page
import com.branoto.zyydt.bean.School
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * All paging arguments are Strings, so callers convert page numbers to text themselves.
 */
interface HistoricalService {

    /**
     * A null year omits the parameter, leaving the server to choose which year's options to
     * return.
     */
    @GET("/app/v1/admission/get/admission/filter")
    suspend fun filter(@Query("year") year: String? = null): ResultBean<HistoricalFilter>

    /**
     * Unlike the paged searches, this returns every matching record in one List. Any mix of
     * university, province, year, batch, branch, score, rank, name or major can narrow it.
     */
    @GET("/app/v1/admission/get/admission/info")
    suspend fun getSchoolMajorList(
            @Query("universityId") universityId: String? = null,
            @Query("provinceCode") provinceCode: String? = null,
            @Query("year") year: String? = null,
            @Query("batch") batch: String? = null,
            @Query("branch") branch: String? = null,
            @Query("score") score: String? = null,
            @Query("rank") rank: String? = null,
            @Query("universityName") universityName: String? = null,
            @Query("special") special: String? = null,
    ): ResultBean<List<HistoricalSchoolMajor>>

    /**
     * Searches schools by score. pageSize defaults to "20", and passing null for it explicitly
     * drops the parameter altogether.
     */
    @GET("/app/v1/admission/get/admission/filing/score")
    suspend fun getFenSchoolList(
            @Query("pageNo") pageNo: String? = null,
            @Query("score") score: String? = null,
            @Query("provinceCode") provinceCode: String? = null,
            @Query("year") year: String? = null,
            @Query("batch") batch: String? = null,
            @Query("branch") branch: String? = null,
            @Query("level") level: String? = null,
            @Query("schoolNature") schoolNature: String? = null,
            @Query("typeName") typeName: String? = null,
            @Query("collegeProvinceCode") collegeProvinceCode: String? = null,
            @Query("pageSize") pageSize: String? = "20"
    ): ResultBean<Page<School>>

    /**
     * Searches by rank, using the same filters and page defaults as the score search.
     */
    @GET("/app/v1/admission/get/admission/filing/rank")
    suspend fun getCiSchoolList(
            @Query("pageNo") pageNo: String? = null,
            @Query("rank") rank: String? = null,
            @Query("provinceCode") provinceCode: String? = null,
            @Query("year") year: String? = null,
            @Query("batch") batch: String? = null,
            @Query("branch") branch: String? = null,
            @Query("level") level: String? = null,
            @Query("schoolNature") schoolNature: String? = null,
            @Query("typeName") typeName: String? = null,
            @Query("collegeProvinceCode") collegeProvinceCode: String? = null,
            @Query("pageSize") pageSize: String? = "20"
    ): ResultBean<Page<School>>

    /**
     * Searches by universityName, using the same filters and page defaults as the score search.
     */
    @GET("/app/v1/admission/get/admission/by/universityName")
    suspend fun getNameSchoolList(
            @Query("pageNo") pageNo: String? = null,
            @Query("universityName") universityName: String? = null,
            @Query("provinceCode") provinceCode: String? = null,
            @Query("year") year: String? = null,
            @Query("batch") batch: String? = null,
            @Query("branch") branch: String? = null,
            @Query("level") level: String? = null,
            @Query("schoolNature") schoolNature: String? = null,
            @Query("typeName") typeName: String? = null,
            @Query("collegeProvinceCode") collegeProvinceCode: String? = null,
            @Query("pageSize") pageSize: String? = "20"
    ): ResultBean<Page<School>>

    /**
     * Searches by major through the special parameter, using the same filters and page defaults as
     * the score search.
     */
    @GET("/app/v1/admission/get/admission/by/special")
    suspend fun getMajorSchoolList(
            @Query("pageNo") pageNo: String? = null,
            @Query("special") special: String? = null,
            @Query("provinceCode") provinceCode: String? = null,
            @Query("year") year: String? = null,
            @Query("batch") batch: String? = null,
            @Query("branch") branch: String? = null,
            @Query("level") level: String? = null,
            @Query("schoolNature") schoolNature: String? = null,
            @Query("typeName") typeName: String? = null,
            @Query("collegeProvinceCode") collegeProvinceCode: String? = null,
            @Query("pageSize") pageSize: String? = "20"
    ): ResultBean<Page<School>>

}
