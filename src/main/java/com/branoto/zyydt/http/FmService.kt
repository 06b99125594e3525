/*
 * Declares the Retrofit suspend endpoints that page through radio items, load one item and fetch
 * its audio play authorization.
 */
package com.branoto.zyydt.http

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Fm
import com.branoto.zyydt.bean.FmAuth
import com.branoto.zyydt.bean.Page
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * getList pages are chosen by pageNo and hold 20 items unless pageSize is given. getAuth is keyed
 * by audioCode, not by the id that getInfo uses.
 */
interface FmService {

    /**
     * 获取列表
     */
    @GET("/app/v1/career/query/radio/list")
    suspend fun getList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int = 20): ResultBean<Page<Fm>>

    /**
     * 获取详细信息
     */
    @GET("/app/v1/career/query/radio/info")
    suspend fun getInfo(@Query("id") id: String): ResultBean<Fm?>

    /**
     * 获取授权信息
     */
    @GET("/app/v1/career/get/audio/play/auth")
    suspend fun getAuth(@Query("audioCode") audioCode: String): ResultBean<FmAuth?>

}
