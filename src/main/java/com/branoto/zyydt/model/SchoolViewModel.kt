/*
 * Holds LiveData for the school screens and fills each one from a SchoolService request run
 * through the base class's http helper. Each load method creates the service from
 * RetrofitUtil.retrofit inside the request lambda, then on success writes the result into its
 * matching LiveData; several also call a SingleLiveData on error. Fields the screen sets, such as
 * the list filters, the page number and the score subject and year, are read when the request is
 * built, so they must be set before calling the matching load method. Both the paged search and
 * the ranking load write into the shared schoolList.
 */
package com.branoto.zyydt.model

import androidx.lifecycle.MutableLiveData
import com.branoto.base.mvvm.SingleLiveData
import com.branoto.zyydt.bean.RecruitStudents
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.bean.SchoolBranch
import com.branoto.zyydt.bean.SchoolFilter
import com.branoto.zyydt.bean.SchoolMajor
import com.branoto.zyydt.bean.SchoolScore
import com.branoto.zyydt.bean.SchoolYear
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.SchoolService

class SchoolViewModel : BaseViewModel() {

    // 推荐学校列表
    val recommendSchoolList = MutableLiveData<List<School>>()

    fun getRecommendSchoolList_2() {
        http({
            val service = RetrofitUtil.retrofit.create(SchoolService::class.java)
            return@http service.getRecommendSchoolList()
        }, success = {
            recommendSchoolList.value = it
        })
    }

    // 学校列表
    val schoolList = MutableLiveData<List<School>>()
    val schoolListErrorHttp = SingleLiveData<Any>()
    /**
     * Next page to request. It starts at 1 and rises by one after each successful load, and
     * nothing in this class resets it, so starting a search over from page 1 means setting it back
     * here first.
     */
    var schoolListPageNo = 1

    /**
     * Search filters passed unchanged, nulls included, to every getSchoolList request.
     */
    var name: String? = null
    var levelName: String? = null
    var schoolNature: String? = null
    var typeName: String? = null
    var provinceCode: String? = null

    // 学校列表
    fun getSchoolList_2() {
        // On success the page's records replace schoolList rather than being appended, and the
        // page number then moves on, e.g. from 1 to 2. A null response posts null. On error the
        // page number stays the same, so the next call asks for the same page again.
        http({
            val service = RetrofitUtil.retrofit.create(SchoolService::class.java)
            return@http service.getSchoolList(name,levelName,schoolNature,typeName,provinceCode,schoolListPageNo)
        }, error = {
            schoolListErrorHttp.call()
        }, success = {
            schoolList.value = it?.records
            schoolListPageNo++
        })
    }
    // 学校筛选项
    val schoolFilter = MutableLiveData<SchoolFilter>()
    // 加载学校筛选项
    fun getSchoolFilter_2() {
        http({
            val service = RetrofitUtil.retrofit.create(SchoolService::class.java)
            return@http service.getSchoolListFilter()
        }, success = {
            schoolFilter.value = it
        })
    }

    // 学校信息
    val school = MutableLiveData<School>()
    val schoolErrorHttp = SingleLiveData<Any>()

    fun getSchool(id: String) {
        http({
            val service = RetrofitUtil.retrofit.create(SchoolService::class.java)
            return@http service.getSchool(id)
        }, error = {
            schoolErrorHttp.call()
        }, success = {
            school.value = it
        })
    }

    // 学校专业列表
    val schoolMajorList = MutableLiveData<List<SchoolMajor>>()
    val schoolMajorListErrorHttp = SingleLiveData<Any>()

    fun getSchoolMajorList(id: String) {
        http({
            val service = RetrofitUtil.retrofit.create(SchoolService::class.java)
            return@http service.getSchoolMajorList(id)
        }, error = {
            schoolMajorListErrorHttp.call()
        }, success = {
            schoolMajorList.value = it
        })
    }

    // 招生列表
    val schoolRecruitStudentsList = MutableLiveData<List<RecruitStudents>>()
    val schoolRecruitStudentsListErrorHttp = SingleLiveData<Any>()

    fun getSchoolRecruitStudentsList(id: String) {
        http({
            val service = RetrofitUtil.retrofit.create(SchoolService::class.java)
            return@http service.getSchoolRecruitStudentsList(id)
        }, error = {
            schoolRecruitStudentsListErrorHttp.call()
        }, success = {
            schoolRecruitStudentsList.value = it
        })
    }

    // 历史录取分数
    val schoolHistoricalScoreList = MutableLiveData<List<SchoolScore>>()
    val schoolHistoricalScoreListErrorHttp = SingleLiveData<Any>()
    /**
     * Optional subject and year filters sent with the score request. The two name fields start at
     * fixed labels and are not read anywhere in this class.
     */
    var typeSchool: String? = null
    var yearSchool: String? = null
    var typeSchoolName: String = "科目"
    var yearSchoolName: String = "年份"
    var typeList: List<SchoolBranch> = ArrayList()
    var yearList: List<SchoolYear> = ArrayList()

    /**
     * On success the subject and year option lists are stored before the score list is posted, so
     * an observer of schoolHistoricalScoreList already sees the new options. A null response gives
     * empty lists in all three places.
     */
    fun getSchoolHistoricalScoreList(id: String) {
        http({
            val service = RetrofitUtil.retrofit.create(SchoolService::class.java)
            return@http service.getSchoolHistoricalScoreList(id, typeSchool, yearSchool)
        }, error = {
            schoolHistoricalScoreListErrorHttp.call()
        }, success = { score ->
            typeList = score?.branch?: ArrayList()
            yearList = score?.year?: ArrayList()
            schoolHistoricalScoreList.value = score?.admissionList?: ArrayList()
        })
    }

    // 学校排行
    fun getSchoolRankingList(type: String) {
        // Ranking results overwrite schoolList, replacing any search page held there, and this
        // method passes no error callback.
        http({
            val service = RetrofitUtil.retrofit.create(SchoolService::class.java)
            return@http service.getSchoolRankingList(type)
        }, success = {
            schoolList.value = it
        })
    }

}
