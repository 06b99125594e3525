package com.branoto.zyydt.http

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Major
import com.branoto.zyydt.bean.MajorFilter
import com.branoto.zyydt.bean.MajorJob
import com.branoto.zyydt.bean.Page
import com.branoto.zyydt.bean.School
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every path starts with "/", so Retrofit resolves it from the host root of baseUrl and drops any
 * path the base URL carries. Parameters left at a null default are omitted from the query string.
 * pageNo has no default and must always be given. pageSize is a string that defaults to "20".
 */
interface MajorService {

    /**
     * 查看专业列表
     *
     * @param name
     * @param level1
     * @param level2
     * @param level3
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("/app/v1/admission/query/special/list")
    suspend fun getMajorList(@Query("name") name: String? = null, @Query("level1") level1: String? = null, @Query("level2") level2: String? = null, @Query("level3") level3: String? = null, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: String = "20"): ResultBean<Page<Major>>

    /**
     * 获取专业筛选条件
     *
     * @param level1 一级分类名称
     * @return
     */
    @GET("/app/v1/admission/get/special/filter")
    suspend fun getMajorFilter(@Query("level1") level1: String? = null): ResultBean<MajorFilter>

    /**
     * 获取专业详情
     *
     * @param id 专业id
     * @return
     */
    @GET("/app/v1/admission/get/special/generalize")
    suspend fun getMajor(@Query("id") id: String): ResultBean<Major>

    /**
     * 获取专业开设高校
     *
     * @param id 专业id
     * @return
     */
    @GET("/app/v1/admission/get/open/universities")
    suspend fun getMajorSchoolList(@Query("id") id: String): ResultBean<List<School>>

    /**
     * 获取职业前景
     *
     * @param id 专业id
     * @return
     */
    @GET("/app/v1/admission/get/job/prospects")
    suspend fun getMajorJobList(@Query("id") id: String): ResultBean<List<MajorJob>>

    /**
     * 获取推荐专业列表
     *
     * @return
     */
    @GET("/app/v1/admission/get/special/recommend")
    suspend fun getRecommendMajorList(): ResultBean<List<Major>>
}
