/*
 * Fetches paged lists, single items and auth data through the inherited http helper and posts each
 * success into its own LiveData. Only the list call keeps page state and reports failures.
 */
package com.branoto.zyydt.model

import androidx.lifecycle.MutableLiveData
import com.branoto.base.mvvm.SingleLiveData
import com.branoto.zyydt.bean.Fm
import com.branoto.zyydt.bean.FmAuth
import com.branoto.zyydt.http.FmService
import com.branoto.zyydt.http.RetrofitUtil

class FmViewModel : BaseViewModel() {

    val getList = MutableLiveData<List<Fm>>()
    val getListPageNoErrorHttp = SingleLiveData<Any>()
    /**
     * Starts at 1 and advances only after a successful load, so a failed call leaves it unchanged
     * and a retry asks for the same page.
     */
    var getListPageNo = 1
    /**
     * A null response posts null to getList, not an empty list.
     */
    fun getList() {
        http({
            RetrofitUtil.retrofit.create(FmService::class.java).getList(getListPageNo)
        }, success = {
            getList.value = it?.records
            getListPageNo++
        }, error = {
            getListPageNoErrorHttp.call()
        })
    }

    val getInfo = MutableLiveData<Fm>()
    fun getInfo(id: String) {
        http({
            RetrofitUtil.retrofit.create(FmService::class.java).getInfo(id)
        }, success = {
            getInfo.value = it
        })
    }

    val getAuth = MutableLiveData<FmAuth>()
    fun getAuth(auth: String) {
        http({
            RetrofitUtil.retrofit.create(FmService::class.java).getAuth(auth)
        }, success = {
            getAuth.value = it
        })
    }
}
