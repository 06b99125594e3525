package com.branoto.zyydt.http

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Page
import com.branoto.zyydt.bean.RecruitStudents
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.bean.SchoolFilter
import com.branoto.zyydt.bean.SchoolHistoricalScore
import com.branoto.zyydt.bean.SchoolMajor
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every path starts with "/", so it resolves from the host root of baseUrl. Null parameters are
 * left out of the query. The school id is sent as "universityId" by getSchool, getSchoolMajorList
 * and getSchoolRecruitStudentsList, but as "id" by getSchoolHistoricalScoreList, so renaming one
 * key does not carry over to the others. In getSchoolList, pageNo must always be given and
 * pageSize is a string that defaults to "20".
 */
interface SchoolService {

    /**
     * 获取高校列表
     *
     * @param name 高校名称
     * @param levelName 学校层次
     * @param schoolNature 学校属性
     * @param typeName 学校类型
     * @param provinceCode 学校所在省份
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("/app/v1/admission/get/university/list")
    suspend fun getSchoolList(@Query("name") name: String? = null, @Query("levelName") levelName: String? = null, @Query("schoolNature") schoolNature: String? = null, @Query("typeName") typeName: String? = null, @Query("provinceCode") provinceCode: String? = null, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: String = "20"): ResultBean<Page<School>>

    /**
     * 获取高校列表筛选条件
     *
     * @return
     */
    @GET("/app/v1/admission/get/university/filter")
    suspend fun getSchoolListFilter(): ResultBean<SchoolFilter>

    /**
     * 获取高校详情
     *
     * @param id 高校id
     * @return
     */
    @GET("/app/v1/admission/get/university/information")
    suspend fun getSchool(@Query("universityId") id: String): ResultBean<School>

    /**
     * 获取历史分数线
     *
     * @param id 高校id
     * @param type 科类
     * @param year 年份
     * @return
     */
    @GET("/app/v1/admission/query/calendar/year/score")
    suspend fun getSchoolHistoricalScoreList(@Query("id") id: String, @Query("type") type: String? = null, @Query("year") year: String? = null): ResultBean<SchoolHistoricalScore>

    /**
     * 获取高校开设专业
     *
     * @param id 高校id
     * @return
     */
    @GET("/app/v1/admission/get/open/professional")
    suspend fun getSchoolMajorList(@Query("universityId") id: String): ResultBean<List<SchoolMajor>>

    /**
     * 获取招生简章简章
     *
     * @param id 高校id
     * @return
     */
    @GET("/app/v1/admission/get/university/regulations/list")
    suspend fun getSchoolRecruitStudentsList(@Query("universityId") id: String): ResultBean<List<RecruitStudents>>

    /**
     * 获取推荐高校
     *
     * @return
     */
    @GET("/app/v1/admission/get/university/recommend")
    suspend fun getRecommendSchoolList(): ResultBean<List<School>>

    /**
     * 根据类型查询最新高校排名列表
     *
     * @param type 排名类型
     * @return
     */
    @GET("/app/v1/admission/get/university/by/rank")
    suspend fun getSchoolRankingList(@Query("type") type: String): ResultBean<List<School>>
}
