package com.branoto.zyydt.http

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Elective
import com.branoto.zyydt.bean.Page
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.bean.SelectingSubjects
import com.branoto.zyydt.bean.SelectingSubjectsFilter
import com.branoto.zyydt.bean.SelectingSubjectsSpecial
import com.branoto.zyydt.bean.SelectingSubjectsSpecialSchool
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with "/", so Retrofit resolves it from the host root of baseUrl. Any parameter
 * passed as null, defaults included, is dropped from the query string, while an empty string is
 * still sent as an empty value. Unlike the other services, pageNo and pageSize are nullable Ints
 * here. pageNo defaults to null and is then omitted. pageSize defaults to 20, but passing null
 * omits it as well. collect is a POST, yet it sends electiveId and type as query parameters and
 * has no body. getSchoolInfo sends the school as "universityId". The school list calls filter by
 * school location with "collegeProvinceCode", which is kept apart from "provinceCode", so the two
 * must not be swapped.
 */
interface SelectingSubjectsService {

    /**
     * 获取选科情况高校列表
     *
     * @param name 高校名称
     * @param provinceCode 省份code
     * @param level 位次
     * @param year 年份
     * @param pageNo
     * @param pageSize
     * @param levelName 学校层次
     * @param schoolNature 学校属性
     * @param typeName 学校类型
     * @param collegeProvinceCode 学校所在省份
     * @return
     */
    @GET("/app/v1/elective/university/list")
    suspend fun getSchoolList(@Query("name") name: String? = null, @Query("provinceCode") provinceCode: String? = null, @Query("level") level: String? = null, @Query("year") year: String? = null, @Query("pageNo") pageNo: Int? = null, @Query("pageSize") pageSize: Int? = 20, @Query("levelName") levelName: String? = null, @Query("schoolNature") schoolNature: String? = null, @Query("typeName") typeName: String? = null, @Query("collegeProvinceCode") collegeProvinceCode: String? = null): ResultBean<Page<School>>

    /**
     * 获取自由选专业列表
     *
     * @param name 专业名称
     * @param provinceCode 省份code
     * @param level 位次
     * @param year 年份
     * @param pageNo
     * @param pageSize
     * @param level1 一级分类
     * @param level2 二级分类
     * @param level3 三级分类
     * @return
     */
    @GET("/app/v1/elective/special/list")
    suspend fun getSpecialList(@Query("name") name: String? = null, @Query("provinceCode") provinceCode: String? = null, @Query("level") level: String? = null, @Query("year") year: String? = null, @Query("pageNo") pageNo: Int? = null, @Query("pageSize") pageSize: Int? = 20, @Query("level1") level1: String? = null, @Query("level2") level2: String? = null, @Query("level3") level3: String? = null): ResultBean<Page<SelectingSubjectsSpecial>>

    /**
     * 获取单个专业信息
     *
     * @param name 专业名称
     * @param provinceCode 省份code
     * @param level 位次
     * @param year 年份
     * @return
     */
    @GET("/app/v1/elective/special/info")
    suspend fun getSpecialInfo(@Query("name") name: String? = null, @Query("provinceCode") provinceCode: String? = null, @Query("level") level: String? = null, @Query("year") year: String? = null): ResultBean<List<SelectingSubjectsSpecialSchool>>

    /**
     * 获取自由选高校列表
     *
     * @param provinceCode 省份code
     * @param level 位次
     * @param year 年份
     * @param firstSubject 第一选科
     * @param secondSubject 第二选科
     * @param pageNo
     * @param pageSize
     * @param levelName 学校层次
     * @param schoolNature 学校属性
     * @param typeName 学校类型
     * @param collegeProvinceCode 学校所在省份
     * @return
     */
    @GET("/app/v1/elective/freedom/list")
    suspend fun getFreedomSchoolList(@Query("provinceCode") provinceCode: String? = null, @Query("level") level: String? = null, @Query("year") year: String? = null, @Query("firstSubject") firstSubject: String? = null, @Query("secondSubject") secondSubject: String? = null, @Query("pageNo") pageNo: Int? = null, @Query("pageSize") pageSize: Int? = 20, @Query("levelName") levelName: String? = null, @Query("schoolNature") schoolNature: String? = null, @Query("typeName") typeName: String? = null, @Query("collegeProvinceCode") collegeProvinceCode: String? = null): ResultBean<Page<School>>

    /**
     * 获取单个高校信息
     *
     * @param universityId 高校id
     * @param provinceCode 省份code
     * @param level 位次
     * @param year 年份
     * @param firstSubject 第一选科
     * @param secondSubject 第二选科
     * @return
     */
    @GET("/app/v1/elective/freedom/info")
    suspend fun getSchoolInfo(@Query("universityId") universityId: String? = null, @Query("provinceCode") provinceCode: String? = null, @Query("level") level: String? = null, @Query("year") year: String? = null, @Query("firstSubject") firstSubject: String? = null, @Query("secondSubject") secondSubject: String? = null): ResultBean<List<SelectingSubjects>>

    /**
     * 获取选科数据筛选条件
     *
     * @param provinceCode 省份code
     * @return
     */
    @GET("/app/v1/elective/get/filter")
    suspend fun filter(@Query("provinceCode") provinceCode: String? = null): ResultBean<SelectingSubjectsFilter>

    /**
     * 获取用户收藏选科列表
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("/app/v1/elective/collection/list")
    suspend fun getUserCollectionList(@Query("pageNo") pageNo: Int? = null, @Query("pageSize") pageSize: Int? = 20): ResultBean<Page<Elective>>

    /**
     * 添加或取消选科收藏
     *
     * @param electiveId 选科id
     * @param type 选科类型
     * @return
     */
    @POST("/app/v1/elective/collect")
    suspend fun collect(@Query("electiveId") electiveId: String? = null, @Query("type") type: String? = null): ResultBean<Any>
}
