/*
 * Loads filter lists and single items through VocationService and publishes them as LiveData. Each
 * fetch creates the service from RetrofitUtil.retrofit and passes the call to the inherited http
 * helper. On success, the matching MutableLiveData is set. On error, the matching SingleLiveData
 * is fired with no payload.
 */
package com.branoto.zyydt.model

import androidx.lifecycle.MutableLiveData
import com.branoto.base.mvvm.SingleLiveData
import com.branoto.zyydt.bean.Vocation
import com.branoto.zyydt.bean.VocationFilter
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.VocationService

class VocationViewModel : BaseViewModel() {

    /**
     * Query text sent with every getVocationFilter_2 call; set it before fetching.
     */
    var vocationFilterContent: String?= null
    //列表筛选
    val vocationFilter = MutableLiveData<List<VocationFilter>>()
    //列表筛选Error
    val vocationFilterHttpError = SingleLiveData<Any?>()

    /**
     * Holds the item from the latest getVocation success; each later success overwrites it.
     */
    val vocation = MutableLiveData<Vocation>()
    val vocationHttpError = SingleLiveData<Any?>()

    fun getVocationFilter_2(){
        // vocationFilterContent is read when the request is built, so a change made after this
        // call does not affect the current fetch.
        http({ RetrofitUtil.retrofit.create(VocationService::class.java).getVocationFilter(vocationFilterContent) }, success = {vocationFilter.value = it}, error = {vocationFilterHttpError.call()})
    }

    fun getVocation(id: String){
        http({ RetrofitUtil.retrofit.create(VocationService::class.java).getVocation(id) }, success = {vocation.value = it}, error = {vocationHttpError.call()})
    }

}
