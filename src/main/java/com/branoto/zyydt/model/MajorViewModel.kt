/*
 * Holds the LiveData state behind the major screens and fills it from network calls. Each method
 * creates a MajorService from RetrofitUtil, passes the call to the inherited http helper, and
 * writes the result into its LiveData on success. Some methods also fire a SingleLiveData event on
 * error. Search and filter read the mutable name and level fields, so set those before calling.
 */
package com.branoto.zyydt.model

import androidx.lifecycle.MutableLiveData
import com.branoto.base.mvvm.SingleLiveData
import com.branoto.zyydt.bean.Major
import com.branoto.zyydt.bean.MajorFilter
import com.branoto.zyydt.bean.MajorJob
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.http.MajorService
import com.branoto.zyydt.http.RetrofitUtil

class MajorViewModel : BaseViewModel() {
    /**
     * 猜你想搜索的专业
     */
    val recommendMajorList = MutableLiveData<List<Major>>()

    /**
     * 专业详情
     */
    val major = MutableLiveData<Major>()
    /**
     * Error event for getMajor; it carries no payload and is only triggered through call().
     */
    val majorErrorHttp = SingleLiveData<Any>()

    /**
     * 专业相关职业
     */
    val majorJobList = MutableLiveData<List<MajorJob>>()
    val majorJobListErrorHttp = SingleLiveData<Any>()

    /**
     * 专业相关院校
     */
    val majorSchoolList = MutableLiveData<List<School>>()
    val majorSchoolListErrorHttp = SingleLiveData<Any>()

    /**
     * 专业搜索列表
     */
    var name: String? = null
    var level1: String? = null
    var level2: String? = null
    var level3: String? = null
    val majorList = MutableLiveData<List<Major>>()
    val majorListErrorHttp = SingleLiveData<Any>()
    /**
     * Next page to request. getMajorList_2 increments it only after a successful response, so a
     * failed load retries the same page. Two successful loads from 1 leave it at 3. Reset it to 1
     * before starting a new query.
     */
    var majorListPageNo = 1

    /**
     * 专业筛选
     */
    var level1Name = "专业层次"
    var level2Name = "专业类型"
    val majorFilter = MutableLiveData<MajorFilter>()

    //获取猜你想搜索的专业
    fun getRecommendMajorList_2() {
        // No error lambda is passed, so there is no error event for this request.
        http(
            api = { RetrofitUtil.retrofit.create(MajorService::class.java).getRecommendMajorList() },
            success = { recommendMajorList.value = it }
        )
    }

    //获取专业详情
    fun getMajor(id: String) {
        http(
            api = { RetrofitUtil.retrofit.create(MajorService::class.java).getMajor(id) },
            success = { major.value = it },
            error = { majorErrorHttp.call() }
        )
    }

    //获取专业相关职业
    fun getMajorJobList(id: String) {
        http(
            api = { RetrofitUtil.retrofit.create(MajorService::class.java).getMajorJobList(id) },
            success = { majorJobList.value = it },
            error = { majorJobListErrorHttp.call() }
        )
    }

    //获取专业相关院校
    fun getMajorSchoolList(id: String) {
        http(
            api = { RetrofitUtil.retrofit.create(MajorService::class.java).getMajorSchoolList(id) },
            success = { majorSchoolList.value = it },
            error = { majorSchoolListErrorHttp.call() }
        )
    }

    //专业搜索
    fun getMajorList_2() {
        // majorList is replaced by this page's records rather than appended to them, so an
        // observer that wants a growing list must merge pages itself.
        http(
            api = { RetrofitUtil.retrofit.create(MajorService::class.java).getMajorList(name, level1, level2, level3, majorListPageNo) },
            success = { majorList.value = it?.records; majorListPageNo++ },
            error = { majorListErrorHttp.call() }
        )
    }

    //获取专业筛选
    fun getMajorFilter_2() {
        // The filter options depend on level1, so call this again after changing level1.
        http(
            api = { RetrofitUtil.retrofit.create(MajorService::class.java).getMajorFilter(level1) },
            success = { majorFilter.value = it }
        )
    }
}
