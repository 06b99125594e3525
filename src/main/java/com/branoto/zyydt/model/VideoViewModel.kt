/*
 * Loads career course lists, single courses and video authorization through the Retrofit
 * VideoService and publishes each result as LiveData. Each getter hands a request block to the
 * inherited http helper, and the success callback assigns the value to the matching field, so
 * observers see the newest successful response.
 */
package com.branoto.zyydt.model

import androidx.lifecycle.MutableLiveData

import com.branoto.zyydt.bean.Video
import com.branoto.zyydt.bean.VideoAuth
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.VideoService

class VideoViewModel : BaseViewModel() {
    val careerCourseList = MutableLiveData<List<Video>>()

    fun getCareerCourseList() {
        http({
            // 获得网络请求服务的接口
            val reqService = RetrofitUtil.retrofit.create(VideoService::class.java)
            reqService.getCareerCourseList()
        }, success = { careerCourseList.value = it })
    }

    val careerCourse = MutableLiveData<Video>()

    fun getCareerCourse(id: String) {
        http({
            // 获得网络请求服务的接口
            val reqService = RetrofitUtil.retrofit.create(VideoService::class.java)
            reqService.getCareerCourse(id)
        }, success = { careerCourse.value = it })
    }

    /**
     * Holds the authorization for whichever id and videoCode pair last succeeded, and each later
     * success overwrites it.
     */
    val videoAuth = MutableLiveData<VideoAuth>()

    fun getVideoAuth(id: String, videoCode: String) {
        http({
            // 获得网络请求服务的接口
            val reqService = RetrofitUtil.retrofit.create(VideoService::class.java)
            reqService.getVideoAuth(id, videoCode)
        }, success = { videoAuth.value = it })
    }
}
