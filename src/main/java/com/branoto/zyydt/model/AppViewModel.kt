/*
 * Exposes the app version check and feedback submission to the UI as LiveData, sending each
 * request through the inherited http helper.
 */
package com.branoto.zyydt.model

import androidx.lifecycle.MutableLiveData
import com.branoto.base.mvvm.SingleLiveData
import com.branoto.base.utils.showToast
import com.branoto.zyydt.bean.AppVersion
import com.branoto.zyydt.http.AppService
import com.branoto.zyydt.http.RetrofitUtil

class AppViewModel : BaseViewModel() {

    val appVersion = MutableLiveData<AppVersion>()
    /**
     * Fires with no payload once feedback succeeds, since success only calls call().
     */
    val feedback = SingleLiveData<Any>()


    //检查app更新
    fun getAppVersion() {
        http(
            api = { RetrofitUtil.retrofit.create(AppService::class.java).getAppVersion() },
            success = { appVersion.value = it }
        )
    }

    //意见反馈
    fun feedback(type: String, describe: String, imgUrl: String? = null) {
        // On failure, a toast shows the error message when it is non-null.
        http(
            api = { RetrofitUtil.retrofit.create(AppService::class.java).feedback(type, describe, imgUrl) },
            success = { feedback.call() },
            error = { it.message?.let { message -> showToast(message) } }
        )
    }

}
