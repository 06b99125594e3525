/*
 * Wraps a set of backend requests and publishes each result through LiveData for observers to
 * read. Each fetch method creates an ApiService from RetrofitUtil.retrofit and passes that call to
 * the inherited http helper. It supplies a success lambda that sets the matching MutableLiveData
 * and, for most requests, an error lambda that calls a paired SingleLiveData. Some requests take
 * their parameters from mutable fields rather than arguments, so callers must set fields such as
 * search, the year fields or the recruit-students selections before calling the fetch method.
 */
package com.branoto.zyydt.model

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.branoto.base.mvvm.SingleLiveData
import com.branoto.base.utils.FileUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.bean.Area
import com.branoto.zyydt.bean.City
import com.branoto.zyydt.bean.ExamYearModel
import com.branoto.zyydt.bean.Headlines
import com.branoto.zyydt.bean.LineFilter
import com.branoto.zyydt.bean.Province
import com.branoto.zyydt.bean.ProvincialControlBranch
import com.branoto.zyydt.bean.ProvincialControlLine
import com.branoto.zyydt.bean.RecruitStudentsFilter
import com.branoto.zyydt.bean.RecruitStudentsSchool
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.bean.Search
import com.branoto.zyydt.bean.UpFile
import com.branoto.zyydt.http.ApiService
import com.branoto.zyydt.http.RetrofitUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ApiViewModel : BaseViewModel() {
    /**
     * Query text read by search() when the request is built; a null value is forwarded to
     * ApiService as is.
     */
    var search: String? = null
    val searchList = MutableLiveData<List<Search>>()
    /**
     * Failure is reported only by call() on this payload-free signal; searchList keeps its
     * previous value.
     */
    val searchListErrorHttp = SingleLiveData<Any>()

    fun search() {
        // A new ApiService is created from the shared Retrofit instance on every call, and the
        // same pattern repeats in every fetch method below.
        http({ RetrofitUtil.retrofit.create(ApiService::class.java).search(search) },
            success = { searchList.value = it },
            error = {
                searchListErrorHttp.call()
            })
    }


    val provinceList = MutableLiveData<List<Province>>()
    val provinceListErrorHttp = SingleLiveData<Any>()

    fun getProvinceList_2() {
        http({ RetrofitUtil.retrofit.create(ApiService::class.java).getProvinceList() },
            success = { provinceList.value = it },
            error = {
                provinceListErrorHttp.call()
            })
    }


    val cityList = MutableLiveData<List<City>>()
    val cityListErrorHttp = SingleLiveData<Any>()

    /**
     * The id is forwarded unchanged; on success cityList is replaced rather than merged.
     */
    fun getCityList(id: String) {
        http({ RetrofitUtil.retrofit.create(ApiService::class.java).getCityList(id) },
            success = { cityList.value = it },
            error = {
                cityListErrorHttp.call()
            })
    }


    val areaList = MutableLiveData<List<Area>>()
    val areaListErrorHttp = SingleLiveData<Any>()

    fun getAreaList(id: String) {
        http({ RetrofitUtil.retrofit.create(ApiService::class.java).getAreaList(id) },
            success = { areaList.value = it },
            error = {
                areaListErrorHttp.call()
            })
    }


    val schoolList = MutableLiveData<List<School>>()
    val schoolListErrorHttp = SingleLiveData<Any>()

    fun getSchoolList(id: String) {
        http({ RetrofitUtil.retrofit.create(ApiService::class.java).getSchoolList(id) },
            success = { schoolList.value = it },
            error = {
                schoolListErrorHttp.call()
            })
    }


    val lineFilter = MutableLiveData<LineFilter>()
    val lineFilterErrorHttp = SingleLiveData<Any>()

    fun getLineFilter() {
        http({ RetrofitUtil.retrofit.create(ApiService::class.java).getLineFilter() },
            success = { lineFilter.value = it },
            error = {
                lineFilterErrorHttp.call()
            })
    }


    /**
     * Must be set to a non-empty year before getProvincialControlBranch() is called.
     */
    var yearProvincialControlBranch: String? = null
    val provincialControlBranch = MutableLiveData<ProvincialControlBranch?>()
    val provincialControlBranchErrorHttp = SingleLiveData<Any>()

    fun getProvincialControlBranch() {
        // Precondition guard: with a null or empty year, no request is made and neither the
        // LiveData nor the error signal fires, so observers see nothing.
        if (yearProvincialControlBranch.isNullOrEmpty()) {
            return
        }

        http({
            // The field is a mutable property, so Kotlin cannot smart-cast it; toString() turns it
            // into a String after the guard has excluded null.
            RetrofitUtil.retrofit.create(ApiService::class.java)
                .getProvincialControlBranch(yearProvincialControlBranch.toString())
        },
            success = { provincialControlBranch.value = it },
            error = {
                provincialControlBranchErrorHttp.call()
            })
    }

    var yearProvincialControlLine: String? = null
    val provincialControlLine = MutableLiveData<List<ProvincialControlLine>>()
    val provincialControlLineErrorHttp = SingleLiveData<Any>()

    fun getProvincialControlLine() {
        // Same guard as the branch request: a missing year skips the request silently.
        if (yearProvincialControlLine.isNullOrEmpty()) {
            return
        }

        http({
            RetrofitUtil.retrofit.create(ApiService::class.java)
                .getProvincialControlLine(yearProvincialControlLine.toString())
        },
            success = { provincialControlLine.value = it },
            error = {
                provincialControlLineErrorHttp.call()
            })
    }

    /**
     * Has no paired error LiveData; upload failures surface only as a toast.
     */
    val upFile = MutableLiveData<UpFile?>()
    fun upFile(uri: Uri) {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // The content Uri is resolved to a filesystem path via FileUtil, and the file is read from
        // that path.
        val file = File(FileUtil.getFileAbsolutePath(uri = uri).toString())
        // The wildcard media type leaves the content type unspecific, so the server is not told a
        // concrete file type.
        val requestBody = file.asRequestBody(
            "*/*".toMediaTypeOrNull()
        )
        // The part is sent under the form field name "file", using the local file's own name.
        builder.addFormDataPart("file", file.name, requestBody)

        // The whole multipart body is built only to extract its first part; because exactly one
        // part was added, index 0 is that file part.
        val part: MultipartBody.Part = builder.build().part(0)

        http(
            { RetrofitUtil.retrofit.create(ApiService::class.java).upFile(part) },
            success = { upFile.value = it },
            error = {
                it.message?.let { msg -> showToast(msg) }
            })
    }

    val getRecruitStudentsFilter = MutableLiveData<RecruitStudentsFilter?>()
    /**
     * Nullable values are sent as request parameters, while the non-null ...Name fields hold
     * display labels that start with fixed default text.
     */
    var getRecruitStudentsYear: String? = null
    var getRecruitStudentsYearName: String = "年份"
    var getRecruitStudentsTypeName: String? = null
    var getRecruitStudentsTypeNameName: String = "选科"
    var getRecruitStudentsBatchName: String? = null
    var getRecruitStudentsBatchNameName: String = "批次"

    /**
     * No error lambda is passed, so a failed request leaves getRecruitStudentsFilter unchanged.
     */
    fun getRecruitStudentsFilter(id: String) {
        http(
            { RetrofitUtil.retrofit.create(ApiService::class.java).getRecruitStudentsFilter(id) },
            success = {
                // An empty result still publishes an empty filter
                when (it == null) {
                    // A null response is replaced by a default-constructed RecruitStudentsFilter,
                    // so observers always receive a non-null value after success.
                    true -> getRecruitStudentsFilter.value = RecruitStudentsFilter()
                    false -> getRecruitStudentsFilter.value = it
                }
            })
    }

    val getRecruitStudentsList = MutableLiveData<List<RecruitStudentsSchool?>?>()
    val getRecruitStudentsListErrorHttp = SingleLiveData<Any>()

    /**
     * Uses the current year, type and batch selections; any of them still null is passed as null
     * to the request.
     */
    fun getRecruitStudentsList(id: String) {
        http({
            RetrofitUtil.retrofit.create(ApiService::class.java).getRecruitStudentsList(
                id,
                getRecruitStudentsYear,
                getRecruitStudentsTypeName,
                getRecruitStudentsBatchName
            )
        },
            success = { getRecruitStudentsList.value = it },
            error = {
                getRecruitStudentsListErrorHttp.call()
            })
    }

    /**
     * Like the headlines and notice requests below, this one has no error handler, so failures
     * produce no signal here.
     */
    val getExamNumber = MutableLiveData<String>()
    fun getExamNumber() {
        http({ RetrofitUtil.retrofit.create(ApiService::class.java).getExamNumber() },
            success = { getExamNumber.value = it })
    }

    val getHeadlinesList = MutableLiveData<List<Headlines>?>()
    fun getHeadlinesList() {
        http({ RetrofitUtil.retrofit.create(ApiService::class.java).getHeadlinesList() },
            success = { getHeadlinesList.value = it })
    }

    val getNotice = MutableLiveData<Headlines?>()
    fun getNotice() {
        http({ RetrofitUtil.retrofit.create(ApiService::class.java).getNotice() },
            success = { getNotice.value = it })
    }

    val provinceModelList = MutableLiveData<ExamYearModel?>()
    val provinceListModelErrorHttp = SingleLiveData<Any>()

    /**
     * Publishes a single nullable ExamYearModel, unlike provinceList, which holds a list.
     */
    fun getProvinceModelList_2() {
        http({ RetrofitUtil.retrofit.create(ApiService::class.java).getProvinceModelList() },
            success = { provinceModelList.value = it },
            error = {
                provinceListModelErrorHttp.call()
            })
    }
}
