/*
 * Holds the search conditions for historical admission data and loads results through
 * HistoricalService, created from RetrofitUtil.retrofit, into LiveData fields. Callers set the
 * nullable String fields before calling a load method, and the request block reads them when it
 * runs. provinceCode, year, batch and branch are shared by the school list and school major
 * queries. Successful results are posted to MutableLiveData, while list failures fire the matching
 * ErrorHttp SingleLiveData through call().
 */
package com.branoto.zyydt.model

import androidx.lifecycle.MutableLiveData
import com.branoto.base.mvvm.SingleLiveData
import com.branoto.zyydt.bean.HistoricalFilter
import com.branoto.zyydt.bean.HistoricalSchoolMajor
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.http.HistoricalService
import com.branoto.zyydt.http.RetrofitUtil

class HistoricalViewModel : BaseViewModel() {

    /**
     * 查询条件
     */
    val filter = MutableLiveData<HistoricalFilter>()
    /**
     * Receives the filter response when it is requested with year null; the same response goes to
     * filter once a year is set.
     */
    val filterYear = MutableLiveData<HistoricalFilter>()

    /**
     * 录取数据
     */
    var rank: String? = null
    /**
     * getSchoolList_2 checks score, rank, universityName and special in that order, and the first
     * non-null one decides which list endpoint is used.
     */
    var score: String? = null
    var universityName: String? = null
    var special: String? = null
    var provinceCode: String?= null
    var year: String?= null
    var batch: String?= null
    var branch: String?= null
    var level: String?= null
    var schoolNature: String?= null
    var typeName: String?= null
    var collegeProvinceCode: String?= null
    // 页数
    var schoolListPageNo: Int = 1
    // 列表数据
    val schoolList = MutableLiveData<List<School>>()
    /**
     * Fired by getSchoolList_2 when the request fails; it carries no payload.
     */
    val schoolListErrorHttp = SingleLiveData<Any>()

    /**
     * 学校大学各专业线历年数据
     */
    var universityId: String? = null

    // 列表数据
    val schoolMajorList = MutableLiveData<List<HistoricalSchoolMajor>>()
    /**
     * Fired by getSchoolMajorList_2 when the request fails.
     */
    val schoolMajorListErrorHttp = SingleLiveData<Any>()

    /**
     * 查询条件
     */
    fun filter() {
        // The error handler is empty, so a failed request leaves both filter and filterYear
        // unchanged.
        http({
            val service = RetrofitUtil.retrofit.create(HistoricalService::class.java)
            service.filter(year)
        }, success = {
            if (year == null) {
                filterYear.value = it
            } else {
                filter.value = it
            }
        }, error = {
        })
    }

    /**
     * 录取数据
     */
    fun getSchoolList_2() {
        // On success the records are posted and schoolListPageNo is advanced. For example, a
        // request sent as page "1" succeeds and the next call asks for "2". A failure leaves the
        // page unchanged, so retrying requests the same page. Nothing in this class resets it to
        // 1.
        http({
            val service = RetrofitUtil.retrofit.create(HistoricalService::class.java)
            // If score, rank, universityName and special are all null, getFenSchoolList() is
            // called with no arguments.
            when {
                score != null -> service.getFenSchoolList(
                    schoolListPageNo.toString(),
                    score,
                    provinceCode,
                    year,
                    batch,
                    branch,
                    level,
                    schoolNature,
                    typeName,
                    collegeProvinceCode
                )
                rank != null -> service.getCiSchoolList(
                    schoolListPageNo.toString(),
                    rank,
                    provinceCode,
                    year,
                    batch,
                    branch,
                    level,
                    schoolNature,
                    typeName,
                    collegeProvinceCode
                )
                universityName != null -> service.getNameSchoolList(
                    schoolListPageNo.toString(),
                    universityName,
                    provinceCode,
                    year,
                    batch,
                    branch,
                    level,
                    schoolNature,
                    typeName,
                    collegeProvinceCode
                )
                special != null -> service.getMajorSchoolList(
                    schoolListPageNo.toString(),
                    special,
                    provinceCode,
                    year,
                    batch,
                    branch,
                    level,
                    schoolNature,
                    typeName,
                    collegeProvinceCode
                )
                else -> service.getFenSchoolList()
            }
        }, success = {
            schoolList.value = it?.records
            schoolListPageNo++
        }, error = {
            schoolListErrorHttp.call()
        })
    }

    /**
     * 学校大学各专业线历年数据
     */
    fun getSchoolMajorList_2() {
        http({
            val service = RetrofitUtil.retrofit.create(HistoricalService::class.java)
            // score, rank, universityName and special are all sent together here, unlike the
            // school list, which uses only one of them. A null response is replaced with an empty
            // ArrayList.
            service.getSchoolMajorList(universityId, provinceCode, year, batch, branch, score, rank, universityName,special)
        }, success = {
            schoolMajorList.value = it ?: ArrayList()
        }, error = {
            schoolMajorListErrorHttp.call()
        })
    }
}
