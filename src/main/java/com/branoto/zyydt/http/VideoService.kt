/*
 * Declares Retrofit GET endpoints for the career course list, a single course and playback
 * credentials, each decoded into a ResultBean. getVideoAuth drops whichever of id or videoCode is
 * null.
 */
package com.branoto.zyydt.http

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Video
import com.branoto.zyydt.bean.VideoAuth
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoService {
    @GET("/app/v1/career/list")
    suspend fun getCareerCourseList(): ResultBean<List<Video>>

    @GET("/app/v1/career/info")
    suspend fun getCareerCourse(@Query("id") id: String): ResultBean<Video>

    /**
     *   获取播放凭证
     */
    @GET("/app/v1/career/get/play/auth")
    suspend fun getVideoAuth(@Query("id") id: String?, @Query("videoCode") videoCode: String?): ResultBean<VideoAuth>
}
