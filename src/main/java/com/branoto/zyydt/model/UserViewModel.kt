/*
 * Backs the user screens by sending requests and publishing their results. Each public method
 * builds the UserService client from RetrofitUtil and hands the request to the inherited http
 * helper along with success and error callbacks. It then publishes the result into a LiveData or
 * SingleLiveData field that views observe. Sign-in, profile and password results are also written
 * to UserSp, which login fills, out and accountCancel clear, and getUserReportableSchool_2 checks
 * before calling out. Paged lists keep their own page-number field, which advances only after a
 * successful load and is never set back to 1 by any method here. Favourite toggles read the cached
 * Collection state both to choose the request type and to compute the new state.
 */
package com.branoto.zyydt.model

import androidx.lifecycle.MutableLiveData
import com.branoto.base.mvvm.SingleLiveData
import com.branoto.base.utils.showToast
import com.branoto.zyydt.bean.Collection
import com.branoto.zyydt.bean.ElectiveSchoolMajor
import com.branoto.zyydt.bean.Evaluation
import com.branoto.zyydt.bean.ExamModel
import com.branoto.zyydt.bean.Major
import com.branoto.zyydt.bean.Page
import com.branoto.zyydt.bean.Perfect
import com.branoto.zyydt.bean.Plane
import com.branoto.zyydt.bean.Province
import com.branoto.zyydt.bean.ReportableSchool
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.bean.Score
import com.branoto.zyydt.bean.SlideCode
import com.branoto.zyydt.bean.UserInfo
import com.branoto.zyydt.bean.UserMatchSchool
import com.branoto.zyydt.bean.Vocation
import com.branoto.zyydt.bean.Volunteer
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService
import com.branoto.zyydt.utils.UserSp

/**
 * User相关数据处理
 */
class UserViewModel : BaseViewModel() {
    //图片验证码
    val slideCode = MutableLiveData<SlideCode>()

    //手机验证码
    val phoneCode = SingleLiveData<Any>()
    /**
     * Carries the error message. phoneCode and this event are shared by getPhoneCode,
     * getPhoneCodeBind and getPhoneCodeNoBind, so one observer handles all three.
     */
    val phoneCodeError = SingleLiveData<String>()

    //用户信息
    val userInfo = MutableLiveData<UserInfo>()

    //修改用户信息
    val changeUserInfo = SingleLiveData<Any>()

    //推荐学校
    val userReportableSchool = MutableLiveData<ReportableSchool>()

    //推荐学校列表
    val userReportableSchoolList = MutableLiveData<Page<School>>()
    /**
     * Fired only from getUserReportableSchoolList_2's error path, and the page number is left
     * unchanged, so a retry asks for the same page.
     */
    val userReportableSchoolListErrorHttp = SingleLiveData<Any>()
    /**
     * Next page to request, starting at 1; it is incremented after each successful load and no
     * method in this class resets it.
     */
    var userReportableSchoolListPageNo = 1

    //用户注销
    val accountCancel = SingleLiveData<Any>()

    //忘记密码
    val forgetPassword = SingleLiveData<Any>()
    /**
     * Signalled after forgetPassword has already shown the failure message as a toast.
     */
    val forgetPasswordErrorHttp = SingleLiveData<Any>()

    //修改密码
    val changePassword = SingleLiveData<Any>()
    /**
     * Signalled after changePassword has already shown the failure message as a toast.
     */
    val changePasswordErrorHttp = SingleLiveData<Any>()

    //设置密码
    val setPassword = MutableLiveData<UserInfo>()
    /**
     * Signalled after setPassword has already shown the failure message as a toast.
     */
    val setPasswordErrorHttp = SingleLiveData<Any>()

    /**
     * No error callback is passed, so nothing in this class reacts to a failed slide-code request
     * and slideCode keeps its previous value.
     */
    fun getSlideCode(phone: String) {
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).getSlideCode(phone) },
            success = { slideCode.value = it })
    }

    /**
     * Sends the phone, token and pointJson exactly as given, then posts the raw response to
     * phoneCode on success and the failure's message to phoneCodeError.
     */
    fun getPhoneCode(phone: String, token: String, pointJson: String) {
        http(
            { RetrofitUtil.getRetrofit().create(UserService::class.java).getPhoneCode(phone, token, pointJson) },
            success = { phoneCode.value = it },
            error = { phoneCodeError.value = it.message })
    }

    /**
     * Same arguments and the same two result events as getPhoneCode, sent through the bind
     * endpoint.
     */
    fun getPhoneCodeBind(phone: String, token: String, pointJson: String){
        http(
            { RetrofitUtil.getRetrofit().create(UserService::class.java).getPhoneCodeBind(phone, token, pointJson) },
            success = { phoneCode.value = it },
            error = { phoneCodeError.value = it.message })
    }

    /**
     * Same arguments and the same two result events as getPhoneCode, sent through the no-bind
     * endpoint.
     */
    fun getPhoneCodeNoBind(phone: String, token: String, pointJson: String){
        http(
            { RetrofitUtil.getRetrofit().create(UserService::class.java).getPhoneCodeNoBind(phone, token, pointJson) },
            success = { phoneCode.value = it },
            error = { phoneCodeError.value = it.message })
    }

    /**
     * Code-based sign-in stores the user and its token in UserSp before setting userInfo, so
     * observers of userInfo already see the saved session. A null response stores a null user and
     * a null token.
     */
    fun login(phone: String?, code: String?, token: String?) {
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).login(phone, code, token) }, success = {
            UserSp.user = it
            UserSp.token = it?.token
            userInfo.value = it
        })
    }

    /**
     * Password sign-in passes phone and password as named arguments and keeps the same order:
     * UserSp is written first, then userInfo.
     */
    fun login(phone: String?, password: String?) {
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).login(phone = phone, password = password) }, success = {
            UserSp.user = it
            UserSp.token = it?.token
            userInfo.value = it
        })
    }

    /**
     * Clears the stored token and user only after the server accepts the logout. On failure UserSp
     * keeps both, and userInfo is left untouched in either case.
     */
    fun out() {
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).out() }, success = {
            UserSp.token = null
            UserSp.user = null
        })
    }

    //学校收藏
    val schoolCollection = MutableLiveData<Collection>()

    /**
     * Loads the favourite state that postSchoolCollection later reads to choose between add and
     * remove.
     */
    fun getSchoolCollection(id: String) {
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).getSchoolCollection(id) }, success = {
            schoolCollection.value = it
        })
    }

    /**
     * Toggles the school's favourite state. Without type, a loaded 0 sends "1" (add) and any other
     * state "2" (remove). On success the local state flips from the cached value rather
     * than the response: 0 becomes 1, and any other value, or no cached state, becomes 0.
     */
    fun postSchoolCollection(id: String, type: String? = null) {
        http({
            val api = RetrofitUtil.getRetrofit().create(UserService::class.java)
            api.postSchoolCollection(id, type ?: if (schoolCollection.value?.isCollection == 0) "1" else "2")
        }, success = {
            if (schoolCollection.value != null && schoolCollection.value?.isCollection == 0) {
                schoolCollection.value = Collection(1)
            } else {
                schoolCollection.value = Collection(0)
            }
        })
    }

    //专业收藏
    val majorCollection = MutableLiveData<Collection>()

    /**
     * Feeds majorCollection, which postMajorCollection reads both for its request type and for the
     * new state.
     */
    fun getMajorCollection(id: String) {
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).getMajorCollection(id) }, success = {
            majorCollection.value = it
        })
    }

    /**
     * An explicit type is sent as given. Otherwise a cached isCollection of 0 sends "1", and
     * anything else, including nothing cached, sends "2". On success a cached 0 becomes 1 and
     * every other case becomes 0, whatever type was sent.
     */
    fun postMajorCollection(id: String, type: String? = null) {
        http({
            val api = RetrofitUtil.getRetrofit().create(UserService::class.java)
            api.postMajorCollection(id, type ?: if (majorCollection.value?.isCollection == 0) "1" else "2")
        }, success = {
            if (majorCollection.value != null && majorCollection.value?.isCollection == 0) {
                majorCollection.value = Collection(1)
            } else {
                majorCollection.value = Collection(0)
            }
        })
    }

    //职业收藏
    val vocationCollection = MutableLiveData<Collection>()

    /**
     * Feeds vocationCollection, which postVocationCollection reads for its toggle.
     */
    fun getVocationCollection(id: String) {
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).getVocationCollection(id) }, success = {
            vocationCollection.value = it
        })
    }

    /**
     * Follows the same toggle rule as postMajorCollection, applied to vocationCollection.
     */
    fun postVocationCollection(id: String, type: String? = null) {
        http({
            val api = RetrofitUtil.getRetrofit().create(UserService::class.java)
            api.postVocationCollection(id, type ?: if (vocationCollection.value?.isCollection == 0) "1" else "2")
        }, success = {
            if (vocationCollection.value != null && vocationCollection.value?.isCollection == 0) {
                vocationCollection.value = Collection(1)
            } else {
                vocationCollection.value = Collection(0)
            }
        })
    }

    //学校收藏列表
    val schoolCollectionList = MutableLiveData<List<School>>()
    /**
     * Fired only from getSchoolCollectionList_2's error path; the page number does not move.
     */
    val schoolCollectionListErrorHttp = SingleLiveData<Any>()
    /**
     * Next page to request, starting at 1 and advanced only on success.
     */
    var schoolCollectionListPageNo = 1
    /**
     * Requests the page held in schoolCollectionListPageNo. On success it posts just that page's
     * records, which are null if the response is null, then advances the page. The LiveData
     * therefore holds only the latest page.
     */
    fun getSchoolCollectionList_2() {
        http(
            {
                val api = RetrofitUtil.getRetrofit().create(UserService::class.java)
                api.getSchoolCollectionList(schoolCollectionListPageNo)
            },
            success = {
                schoolCollectionList.value = it?.records
                schoolCollectionListPageNo += 1
            },
            error = {
                schoolCollectionListErrorHttp.call()
            }
        )
    }

    //专业收藏列表
    val majorCollectionList = MutableLiveData<List<Major>>()
    /**
     * Fired only from getMajorCollectionList_2's error path.
     */
    val majorCollectionListErrorHttp = SingleLiveData<Any>()
    var majorCollectionListPageNo = 1
    /**
     * Same success-only paging rule as getSchoolCollectionList_2.
     */
    fun getMajorCollectionList_2() {
        http(
            {
                val api = RetrofitUtil.getRetrofit().create(UserService::class.java)
                api.getMajorCollectionList(majorCollectionListPageNo)
            },
            success = {
                majorCollectionList.value = it?.records
                majorCollectionListPageNo += 1
            },
            error = {
                majorCollectionListErrorHttp.call()
            }
        )
    }

    //职业收藏列表
    val vocationCollectionList = MutableLiveData<List<Vocation>>()
    /**
     * Fired only from getVocationCollectionList_2's error path.
     */
    val vocationCollectionListErrorHttp = SingleLiveData<Any>()
    var vocationCollectionListPageNo = 1
    /**
     * Same success-only paging rule as getSchoolCollectionList_2.
     */
    fun getVocationCollectionList_2() {
        http(
            {
                val api = RetrofitUtil.getRetrofit().create(UserService::class.java)
                api.getVocationCollectionList(vocationCollectionListPageNo)
            },
            success = {
                vocationCollectionList.value = it?.records
                vocationCollectionListPageNo += 1
            },
            error = {
                vocationCollectionListErrorHttp.call()
            }
        )
    }

    //用户省份选科
    val examModel = MutableLiveData<ExamModel>()
    /**
     * Fired only from getExamModel_2's error path.
     */
    val examModelErrorHttp = SingleLiveData<Any>()
    var year: String? = null
    /**
     * Its provinceCode is sent by getExamModel_2, and a null province sends a null code.
     */
    var province: Province? = null
    /**
     * A null response is replaced by a new ExamModel whose modelStatus is 4, so success always
     * posts a non-null value. Any non-null response is posted as is.
     */
    fun getExamModel_2() {
        http(
            {
                val api = RetrofitUtil.getRetrofit().create(UserService::class.java)
                api.getExamModel(province?.provinceCode)
            },
            success = {
                if(it == null){
                    examModel.value = ExamModel().apply { modelStatus = 4 }
                }else{
                    examModel.value = it
                }
            },
            error = {
                examModelErrorHttp.call()
            }
        )
    }

    //完善志愿
    fun perfectVolunteer(perfect: Perfect) {
        // The profile returned by the server replaces both userInfo and UserSp.user. A failure
        // only toasts its message, and only when that message is non-null.
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).perfectVolunteer(perfect) }, success = {
            userInfo.value = it
            UserSp.user = it
        }, error = {
            it.message?.showToast()
        })
    }

    //修改志愿
    fun changeVolunteer(volunteer: Volunteer) {
        // Uses the same success and failure handling as perfectVolunteer, for an edit of an
        // existing volunteer.
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).changeVolunteer(volunteer) }, success = {
            userInfo.value = it
            UserSp.user = it
        }, error = {
            it.message?.showToast()
        })
    }

    //位次
    val rinking = MutableLiveData<Score>()
    /**
     * Sends nothing unless all three inputs are non-null and non-empty. For example, a score of ""
     * skips the call and rinking keeps its previous value.
     */
    fun getRinking(score: String?, provinceCode: String?, categoryName: String?) {
        if (!score.isNullOrEmpty() && !provinceCode.isNullOrEmpty() && !categoryName.isNullOrEmpty())
            http({
                RetrofitUtil.getRetrofit().create(UserService::class.java)
                    .getRinking(score, provinceCode, categoryName)
            }, success = {
                rinking.value = it
            })
    }

    /**
     * Refreshes the profile, setting userInfo before UserSp.user, which is the reverse of login's
     * order. No error callback is passed.
     */
    fun getUserInfo_2() {
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).getUserInfo() }, success = {
            userInfo.value = it
            UserSp.user = it
        })
    }

    /**
     * After storing the returned profile, fires changeUserInfo so a screen can react once to the
     * edit, separately from the ongoing userInfo updates.
     */
    fun changeUserInfo(schoolId: String?, className: String?, name: String?) {
        http({
            RetrofitUtil.getRetrofit().create(UserService::class.java).changeUserInfo(schoolId, className, name)
        }, success = {
            UserSp.user = it
            userInfo.value = it
            changeUserInfo.call()
        }, error = {
            it.message?.showToast()
        })
    }

    fun getUserReportableSchool_2() {
        // Returns early with no stored token, no stored user, or an isPerfect of 0. For example, a
        // signed-in user with isPerfect 0 gets no request, and userReportableSchool keeps its old
        // value.
        if(UserSp.token.isNullOrEmpty() || UserSp.user == null || UserSp.user?.isPerfect == 0)
            return
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).getUserReportableSchool() }, success = {
            userReportableSchool.value = it
        })
    }

    /**
     * Read by getUserReportableSchoolList_2 on every request, and sent as it is when null.
     */
    private var universityName: String? = null
    fun setUniversityName(name: String?) {
        universityName = name
    }

    fun getUniversityName(): String? {
        return universityName
    }
    /**
     * These filter fields are read by getUserReportableSchoolList_2 on every request. Changing one
     * does not reset userReportableSchoolListPageNo.
     */
    var admissionPossibility: String? = null
    var level: String? = null
    var schoolNature: String? = null
    var typeName: String? = null
    var collegeProvinceCode: String? = null
    /**
     * Requests page userReportableSchoolListPageNo with a page size of 20 and the current filters.
     * On success it posts the whole Page and advances the page number. On failure it fires the
     * error event and keeps the page.
     */
    fun getUserReportableSchoolList_2() {
        http(

            {
                val api = RetrofitUtil.getRetrofit().create(UserService::class.java)
                api.getUserReportableSchoolList(universityName, admissionPossibility.toString(), userReportableSchoolListPageNo, 20,level,schoolNature,typeName,collegeProvinceCode)
            },
            success = {
                userReportableSchoolList.value = it
                userReportableSchoolListPageNo++
            },
            error = {
                userReportableSchoolListErrorHttp.call()
            }
        )
    }

    /**
     * Clears the session in UserSp before firing accountCancel, so its observer already sees a
     * signed-out state. Failures leave the session in place.
     */
    fun accountCancel(code: String) {
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).accountCancel(code) }, success = {
            UserSp.token = null
            UserSp.user = null
            accountCancel.call()
        })
    }

    /**
     * Sends the code for the current phone together with the new phone and its code. The returned
     * user replaces the stored one, and no error callback is passed.
     */
    fun changeUserPhone(code: String, newPhone: String, newCode: String) {
        http({
            RetrofitUtil.getRetrofit().create(UserService::class.java).changeUserPhone(code, newPhone, newCode)
        }, success = {
            UserSp.user = it
            userInfo.value = it
        })
    }

    //用户选科专业信息
    val schoolMajorList = MutableLiveData<List<ElectiveSchoolMajor>>()
    /**
     * Fired only from getSchoolMajorList's error path.
     */
    val schoolMajorListErrorHttp = SingleLiveData<Any>()
    /**
     * The admissionPossibility used here is the parameter, not the class filter field of the same
     * name.
     */
    fun getSchoolMajorList(universityId: String, groupCode: String, admissionPossibility: String) {
        http({
            RetrofitUtil.getRetrofit().create(UserService::class.java)
                .getSchoolMajorList(universityId, groupCode, admissionPossibility)
        }, success = {
            schoolMajorList.value = it
        }, error = {
            schoolMajorListErrorHttp.call()
        })
    }

    /**
     * Unlike the other favourite states, this one also carries the list position passed in, so an
     * observer can update a single row.
     */
    val schoolMajorCollection = MutableLiveData<Collection>()
    /**
     * A null response or a null isCollection is stored as 0.
     */
    fun getSchoolMajorCollection(id: String, position: Int? = null) {
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).getSchoolMajorCollection(id) }, success = {
            schoolMajorCollection.value = Collection(it?.isCollection ?: 0, position)
        })
    }

    /**
     * Uses the same toggle rule as postSchoolCollection, sending idList as the target, and the new
     * state keeps the given position.
     */
    fun postSchoolMajorCollection(type: String? = null, idList: String? = null, position: Int? = null) {
        http({
            val api = RetrofitUtil.getRetrofit().create(UserService::class.java)
            api.postSchoolMajorCollection(type ?: if (schoolMajorCollection.value?.isCollection == 0) "1" else "2", idList)
        }, success = {
            if (schoolMajorCollection.value != null && schoolMajorCollection.value?.isCollection == 0) {
                schoolMajorCollection.value = Collection(1, position)
            } else {
                schoolMajorCollection.value = Collection(0, position)
            }
        })
    }

    fun deleteSchoolMajorCollection(ids: String, position: Int?) {
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).deleteSchoolMajorCollection(ids) }, success = {
            if (schoolMajorCollection.value != null && schoolMajorCollection.value?.isCollection == 0) {
                schoolMajorCollection.value = Collection(1, position)
            } else {
                schoolMajorCollection.value = Collection(0, position)
            }
        })
    }

    val schoolMajorCollectionList = MutableLiveData<List<UserMatchSchool>>()
    /**
     * Fired only from getSchoolMajorCollectionList_2's error path.
     */
    val schoolMajorCollectionListErrorHttp = SingleLiveData<Any>()
    /**
     * Next page to request, starting at 1 and advanced only on success.
     */
    var schoolMajorCollectionListPageNo = 1
    /**
     * Same success-only paging rule as getSchoolCollectionList_2.
     */
    fun getSchoolMajorCollectionList_2() {
        http(
            {
                val api = RetrofitUtil.getRetrofit().create(UserService::class.java)
                api.getSchoolMajorCollectionList(schoolMajorCollectionListPageNo)
            },
            success = {
                schoolMajorCollectionList.value = it?.records
                schoolMajorCollectionListPageNo += 1
            },
            error = {
                schoolMajorCollectionListErrorHttp.call()
            }
        )
    }

    /**
     * Kotlin allows this property and the getPlane function to share a name, because one is a
     * property and the other a function.
     */
    val getPlane = MutableLiveData<Plane>()
    fun getPlane() {
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).getPlane() }, success = {
            getPlane.value = it
        })
    }

    //获取评价列表
    val getEvaluationList = MutableLiveData<List<Evaluation>>()
    /**
     * Posts the list as returned. With no error callback, a failure leaves getEvaluationList
     * unchanged.
     */
    fun getEvaluationList() {
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).getEvaluationList() }, success = {
            getEvaluationList.value = it
        })
    }

    /**
     * Sends both new-password fields as given and performs no local comparison. On failure it
     * toasts the message, when present, and then fires forgetPasswordErrorHttp.
     */
    fun forgetPassword(phone: String, code: String, newPassword:String,resPassword:String) {
        http({
            RetrofitUtil.getRetrofit().create(UserService::class.java)
                .forgetPassword(phone, code, newPassword, resPassword)
        }, success = {
            forgetPassword.call()
        },error = {
            it.message?.showToast()
            forgetPasswordErrorHttp.call()
        })
    }

    /**
     * Follows the same success and failure pattern as forgetPassword, sending the current password
     * in place of a phone and code.
     */
    fun changePassword(password:String,newPassword:String,resPassword:String){
        http({
            RetrofitUtil.getRetrofit().create(UserService::class.java)
                .changePassword(password, newPassword, resPassword)
        },success = {
            changePassword.call()
        },error = {
            it.message?.showToast()
            changePasswordErrorHttp.call()
        })
    }

    /**
     * Writes the returned user to UserSp, userInfo and setPassword in that order, so both LiveData
     * observers receive the same object.
     */
    fun setPassword(password:String){
        http({ RetrofitUtil.getRetrofit().create(UserService::class.java).setPassword(password) },success = {
            UserSp.user = it
            userInfo.value = it
            setPassword.value = it
        },error = {
            it.message?.showToast()
            setPasswordErrorHttp.call()
        })
    }
}
