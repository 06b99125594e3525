/*
 * Wraps network requests: each one runs on the view model's scope with the call on the IO
 * dispatcher, and its ResultBean is routed to the caller's callbacks and the inherited LiveData
 * events. Code "0000" means success; other codes fail, and some of them also clear the session or
 * open another screen.
 */
package com.branoto.zyydt.model

import androidx.lifecycle.viewModelScope
import com.branoto.base.bean.ResultBean
import com.branoto.base.bean.ResultException
import com.branoto.base.utils.LogUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.ui.activity.LoginActivity
import com.branoto.zyydt.ui.activity.UserPerfectVolunteerActivity
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : com.branoto.base.mvvm.BaseViewModel() {

    /**
     * 封装的网络请求
     * @param api 挂起方法
     * @param complete 网络请求完成
     * @param success 请求成功
     * @param error 请求失败
     */
    fun <T> http(api: suspend CoroutineScope.() -> ResultBean<T>, complete: (() -> Unit)? = {}, success: (T) -> Unit = {},
                 error: (Exception) -> Unit = {}) {
        viewModelScope.launch {
            try {
                // Only the api call leaves the scope's dispatcher, so the LiveData values below
                // are set after it returns.
                val bean = withContext(Dispatchers.IO) { api() }
                if (bean.code == "0000") {
                    success(bean.result as T)
                    successHttp.value = bean.message
                } else {
                    when (bean.code) {
                        "1001", "1002", "1006", "1009", "1003" -> {
                            // These codes clear the stored token and user, then return to login.
                            UserSp.token = null
                            UserSp.user = null
                            bean.message?.let { showToast(it) }
                            Navigation.startActivityTop(LoginActivity::class.java)
                        }
                        "2018" -> {
                            Navigation.startActivity(UserPerfectVolunteerActivity::class.java)
                        }
                    }
                    // Every non-success code, including those handled above, still reaches error
                    // and errorHttp.
                    val e = ResultException(bean.code, bean.message)
                    error(e)
                    errorHttp.value = bean.message
                }
            } catch (e: CancellationException) {
                // Rethrown so cancelling the scope is not reported as a network error.
                throw e
            } catch (e: Exception) {
                LogUtil.i("http", e.toString())
                val e = ResultException("-1", "网络数据错误")
                error(e)
                errorHttp.value = e.message
            } finally {
                // Runs on success, failure and cancellation alike.
                complete?.invoke()
                completeHttp.call()
                topProgressDialog.call()
                centerProgressDialog.call()
            }
        }
    }
}
