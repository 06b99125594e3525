/*
 * Loads subject-selection data from a remote service and publishes each result through LiveData
 * for the screens to observe. Each loader builds the service from RetrofitUtil and runs the call
 * through the inherited http helper. Most loaders also read the stored province code, level and
 * year at call time. On success a loader posts the response; on failure most loaders fire a
 * one-shot error event and toast the message. Query inputs are plain mutable fields shared between
 * loaders, so callers set them before calling. Paged loaders each keep their own page counter.
 */
package com.branoto.zyydt.model

import androidx.lifecycle.MutableLiveData

import com.branoto.base.mvvm.SingleLiveData
import com.branoto.base.utils.SpUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.bean.Elective
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.bean.SelectingSubjects
import com.branoto.zyydt.bean.SelectingSubjectsFilter
import com.branoto.zyydt.bean.SelectingSubjectsSpecial
import com.branoto.zyydt.bean.SelectingSubjectsSpecialSchool
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.SelectingSubjectsService

class SelectingSubjectsViewModel : BaseViewModel() {

    val provinceListDTO = MutableLiveData<List<SelectingSubjectsFilter.ProvinceListDTO>>()
    val levelListDTO = MutableLiveData<List<SelectingSubjectsFilter.LevelListDTO>>()
    val yearListDTO = MutableLiveData<List<SelectingSubjectsFilter.YearListDTO>>()
    /**
     * Takes an optional province code. Any null entries are dropped from each of the three lists.
     * A null response sets all three lists to null. A failure only shows a toast and fires no
     * error event.
     */
    fun filter(provinceCode: String? = null) {
        http({
            val service = RetrofitUtil.retrofit.create(SelectingSubjectsService::class.java)
            service.filter(provinceCode)
        }, success = {
            provinceListDTO.value = it?.provinceList?.filterNotNull()
            levelListDTO.value = it?.levelList?.filterNotNull()
            yearListDTO.value = it?.yearList?.filterNotNull()
        }, error = {
            it.message?.let { message -> showToast(message) }
        })
    }

    /**
     * Holds only the records of the most recently loaded page, not a running list, so the observer
     * must append pages itself.
     */
    val specialList = MutableLiveData<List<SelectingSubjectsSpecial>>()
    val specialListErrorHttp = SingleLiveData<Any>()
    /**
     * Starts at 1 and rises only after a successful load. For example, two successful calls
     * request pages 1 and 2 and leave the counter at 3. After a failure it stays put, so a retry
     * asks for the same page. Reset it to 1 to reload from the top.
     */
    var specialListPageNo = 1
    /**
     * level1, level2 and level3 are only sent as the last three filters of getSpecialList.
     */
    var level1: String? = null
    var level2: String? = null
    var level3: String? = null
    fun getSpecialList() {
        http({
            // These values are read inside the request block on every call, so anything stored
            // just before the call is used.
            val provinceCode = SpUtil.getStringValue("SelectingSubjectsProvinceCode")
            val level = SpUtil.getStringValue("SelectingSubjectsLevel")
            val year = SpUtil.getStringValue("SelectingSubjectsYear")
            val service = RetrofitUtil.retrofit.create(SelectingSubjectsService::class.java)
            // The page size is fixed at 20 rows.
            service.getSpecialList(
                name,
                provinceCode,
                level,
                year,
                specialListPageNo,
                20,
                level1,
                level2,
                level3
            )
        }, success = {
            specialList.value = it?.records
            specialListPageNo++
        }, error = {
            specialListErrorHttp.call()
            it.message?.let { message -> showToast(message) }
        })
    }

    /**
     * Shared by getSpecialList, getSchoolList and getSpecialInfo_2, so changing it changes all three
     * queries.
     */
    var name: String? = null
    var level1Name = "专业层次"
    var level2Name = "专业类型"
    /**
     * levelName, schoolNature, typeName and collegeProvinceCode are sent by both getSchoolList and
     * getFreedomSchoolList, so a filter set for one list also applies to the other.
     */
    var levelName: String? = null
    var schoolNature: String? = null
    var typeName: String? = null
    var collegeProvinceCode: String? = null
    val getSchoolList = MutableLiveData<List<School>>()
    val getSchoolListErrorHttp = SingleLiveData<Any>()
    /**
     * Follows the same rules as specialListPageNo: it starts at 1, advances only on success, and
     * must be reset by the caller to restart the list.
     */
    var getSchoolListPageNo = 1
    fun getSchoolList() {
        http({
            val provinceCode = SpUtil.getStringValue("SelectingSubjectsProvinceCode")
            val level = SpUtil.getStringValue("SelectingSubjectsLevel")
            val year = SpUtil.getStringValue("SelectingSubjectsYear")
            val service = RetrofitUtil.retrofit.create(SelectingSubjectsService::class.java)
            service.getSchoolList(
                name,
                provinceCode,
                level,
                year,
                getSchoolListPageNo,
                20,
                levelName,
                schoolNature,
                typeName,
                collegeProvinceCode
            )
        }, success = {
            getSchoolList.value = it?.records
            getSchoolListPageNo++
        }, error = {
            getSchoolListErrorHttp.call()
            it.message?.let { message -> showToast(message) }
        })
    }


    val specialInfo = MutableLiveData<List<SelectingSubjectsSpecialSchool>>()
    val specialInfoErrorHttp = SingleLiveData<Any>()
    /**
     * Sends no page number and posts the whole response as it is. Because it shares name with the
     * two paged searches, it queries the same search text.
     */
    fun getSpecialInfo_2() {
        http({
            val provinceCode = SpUtil.getStringValue("SelectingSubjectsProvinceCode")
            val level = SpUtil.getStringValue("SelectingSubjectsLevel")
            val year = SpUtil.getStringValue("SelectingSubjectsYear")
            val service = RetrofitUtil.retrofit.create(SelectingSubjectsService::class.java)
            service.getSpecialInfo(
                name,
                provinceCode,
                level,
                year
            )
        }, success = {
            specialInfo.value = it
        }, error = {
            specialInfoErrorHttp.call()
            it.message?.let { message -> showToast(message) }
        })
    }

    /**
     * universityId is used only by getSchoolInfo. firstSubject and secondSubject are also sent by
     * getFreedomSchoolList.
     */
    var universityId: String? = null
    var firstSubject: String? = null
    var secondSubject: String? = null
    val getSchoolInfo = MutableLiveData<List<SelectingSubjects>>()
    val getSchoolInfoErrorHttp = SingleLiveData<Any>()
    fun getSchoolInfo() {
        http({
            val provinceCode = SpUtil.getStringValue("SelectingSubjectsProvinceCode")
            val level = SpUtil.getStringValue("SelectingSubjectsLevel")
            val year = SpUtil.getStringValue("SelectingSubjectsYear")
            val service = RetrofitUtil.retrofit.create(SelectingSubjectsService::class.java)
            service.getSchoolInfo(
                universityId,
                provinceCode,
                level,
                year,
                firstSubject,
                secondSubject
            )
        }, success = {
            getSchoolInfo.value = it
        }, error = {
            getSchoolInfoErrorHttp.call()
            it.message?.let { message -> showToast(message) }
        })
    }

    var getFreedomSchoolListPageNo = 1
    val getFreedomSchoolList = MutableLiveData<List<School>>()
    val getFreedomSchoolListErrorHttp = SingleLiveData<Any>()
    /**
     * Filters by the chosen subjects and the shared school filters, but unlike getSchoolList it
     * does not send name.
     */
    fun getFreedomSchoolList() {
        http({
            val provinceCode = SpUtil.getStringValue("SelectingSubjectsProvinceCode")
            val level = SpUtil.getStringValue("SelectingSubjectsLevel")
            val year = SpUtil.getStringValue("SelectingSubjectsYear")
            val service = RetrofitUtil.retrofit.create(SelectingSubjectsService::class.java)
            service.getFreedomSchoolList(
                provinceCode,
                level,
                year,
                firstSubject,
                secondSubject,
                getFreedomSchoolListPageNo,
                20,
                levelName,
                schoolNature,
                typeName,
                collegeProvinceCode
            )
        }, success = {
            getFreedomSchoolList.value = it?.records
            getFreedomSchoolListPageNo++
        }, error = {
            getFreedomSchoolListErrorHttp.call()
            it.message?.let { message -> showToast(message) }
        })
    }

    /**
     * The type is sent as its decimal string, so 1 becomes "1". Both callbacks are empty, so the
     * caller gets no result, error event or toast.
     */
    fun collect(electiveId: String, type: Int) {
        http({
            val service = RetrofitUtil.retrofit.create(SelectingSubjectsService::class.java)
            service.collect(electiveId, type.toString())
        }, success = {

        }, error = {})
    }

    /**
     * Pages by number alone, since this request sends no page size. The counter advances only
     * after a successful load, as in the other paged loaders.
     */
    var getUserCollectionListPageNo = 1
    val getUserCollectionList = MutableLiveData<List<Elective>>()
    val getUserCollectionListErrorHttp = SingleLiveData<Any>()
    fun getUserCollectionList() {
        http({
            val service = RetrofitUtil.retrofit.create(SelectingSubjectsService::class.java)
            service.getUserCollectionList(getUserCollectionListPageNo)
        }, success = {
            getUserCollectionList.value = it?.records
            getUserCollectionListPageNo++
        }, error = {
            getUserCollectionListErrorHttp.call()
            it.message?.let { message -> showToast(message) }
        })
    }
}
