/*
 * Declares Retrofit GET endpoints for occupation filter options and for one occupation's details,
 * each decoded into a ResultBean.
 */
package com.branoto.zyydt.http

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Vocation
import com.branoto.zyydt.bean.VocationFilter
import retrofit2.http.GET
import retrofit2.http.Query

interface VocationService {
    /**
     * Called with no argument, content stays null and the request carries no query string.
     */
    @GET("/app/v1/admission/get/occupation/filter")
    suspend fun getVocationFilter(
        @Query("content") content: String? = null
    ): ResultBean<List<VocationFilter>>

    @GET("/app/v1/admission/get/occupation/info")
    suspend fun getVocation(
        @Query("id") id: String
    ): ResultBean<Vocation>
}
