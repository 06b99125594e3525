/*
 * Declares the Retrofit suspend endpoints for region lookups, file upload, headlines, score lines,
 * enrolment plans and school lists. Retrofit generates the implementation, and each call suspends
 * until the response body is parsed into a ResultBean around its payload, so callers must run
 * inside a coroutine. Province, city and area codes chain together: a province code picks cities,
 * and a city code picks areas. Query arguments left null are omitted from the URL, so a null
 * filter asks for the unfiltered result.
 */
package com.branoto.zyydt.http

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Area
import com.branoto.zyydt.bean.City
import com.branoto.zyydt.bean.ExamYearModel
import com.branoto.zyydt.bean.Headlines
import com.branoto.zyydt.bean.LineFilter
import com.branoto.zyydt.bean.Province
import com.branoto.zyydt.bean.ProvincialControlBranch
import com.branoto.zyydt.bean.ProvincialControlLine
import com.branoto.zyydt.bean.RecruitStudentsFilter
import com.branoto.zyydt.bean.RecruitStudentsSchool
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.bean.Search
import com.branoto.zyydt.bean.UpFile
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL and
 * drops any path the base URL carries. upFile needs a MultipartBody.Part that the caller has
 * already built with its form name and body. getNotice wraps a nullable Headlines, so a missing
 * notice arrives as null data. getExamNumber returns its payload as a plain String.
 * getRecruitStudentsList always sends universityId, while a null year, typeName or batchName
 * leaves that filter off.
 */
interface ApiService {

    /**
     * 获取省份数据
     */
    @GET("/app/v1/common/province/list")
    suspend fun getProvinceList(): ResultBean<List<Province>>

    /**
     * 获取城市数据
     */
    @GET("/app/v1/common/city/list")
    suspend fun getCityList(@Query("provinceCode") provinceCode: String): ResultBean<List<City>>

    /**
     * 获取所有区域
     */
    @GET("/app/v1/common/area/list")
    suspend fun getAreaList(@Query("cityCode") cityCode: String? = null): ResultBean<List<Area>>

    /**
     * 文件上传
     */
    @Multipart
    @POST("/app/v1/common/file")
    suspend fun upFile(@Part file: MultipartBody.Part): ResultBean<UpFile>

    /**
     * 获取省份模式
     */
    @GET("/app/v1/common/province/model/list")
    suspend fun getProvinceModelList(): ResultBean<ExamYearModel>

    /**
     * 获取金刚区
     */
    @GET("/app/v1/admission/home/search")
    suspend fun search(@Query("content") content: String? = null): ResultBean<List<Search>>

    /**
     * 获取头条
     */
    @GET("/app/v1/common/head/line/list")
    suspend fun getHeadlinesList(): ResultBean<List<Headlines>>

    /**
     * 获取头条公告
     */
    @GET("/app/v1/common/notice/info")
    suspend fun getNotice(): ResultBean<Headlines?>

    /**
     * 获取分数段筛选条件
     */
    @GET("/app/v1/admission/get/score/line/filter")
    suspend fun getLineFilter(): ResultBean<LineFilter>

    /**
     * 获取省控线
     */
    @GET("/app/v1/admission/get/score/line")
    suspend fun getProvincialControlLine(@Query("year") year: String): ResultBean<List<ProvincialControlLine>>

    /**
     * 获取一分一段省控院校
     */
    @GET("/app/v1/admission/get/penny/period")
    suspend fun getProvincialControlBranch(@Query("year") year: String): ResultBean<ProvincialControlBranch>

    /**
     * 获取招生计划
     */
    @GET("/app/v1/admission/get/university/plan/list")
    suspend fun getRecruitStudentsList(
        @Query("universityId") id: String,
        @Query("year") year: String?,
        @Query("typeName") typeName: String?,
        @Query("batchName") batchName: String?
    ): ResultBean<List<RecruitStudentsSchool>>

    /**
     * 获取招生计划筛选
     */
    @GET("/app/v1/admission/get/university/plan/filter")
    suspend fun getRecruitStudentsFilter(@Query("universityId") id: String): ResultBean<RecruitStudentsFilter>

    /**
     * 获取高考导航各个时间段数据
     */
    @GET("/app/v1/common/from/entrance/exam")
    suspend fun getExamNumber(): ResultBean<String>

    /**
     * 获取院校列表以及搜索
     */
    @GET("/app/v1/common/school/list")
    suspend fun getSchoolList(@Query("area") areaCode: String? = null): ResultBean<List<School>>

}
