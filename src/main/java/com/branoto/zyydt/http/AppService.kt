/*
 * Declares the Retrofit endpoints for the app-version check and for sending feedback.
 */
package com.branoto.zyydt.http

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.AppVersion
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * feedback sends its fields as URL query parameters, not a body, and leaves out imgUrl when it is
 * null.
 */
interface AppService {

    /**
     * 获取App升级数据
     */
    @GET("/app/v1/common/appVersion/info")
    suspend fun getAppVersion(): ResultBean<AppVersion>

    /**
     * 意见反馈
     */
    @POST("/app/v1/user/add/feedback")
    suspend fun feedback(
            @Query("type") type: String,
            @Query("describe") describe: String,
            @Query("imgUrl") imgUrl: String? = null): ResultBean<Any?>

}
