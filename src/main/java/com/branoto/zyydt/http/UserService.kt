/*
 * Declares the Retrofit endpoints for login, account, profile, volunteer-plan, admission-list and
 * favourites requests. Retrofit supplies the implementation, so each method sends one HTTP request
 * and converts the response body into the declared ResultBean type. Every method suspends, so it
 * must be called from a coroutine. The interface holds no state shared between calls. Retrofit
 * leaves a query parameter out of the URL when its value is null, so a nullable argument passed as
 * null sends no key at all.
 */
package com.branoto.zyydt.http

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.Collection
import com.branoto.zyydt.bean.ElectiveSchoolMajor
import com.branoto.zyydt.bean.Evaluation
import com.branoto.zyydt.bean.ExamModel
import com.branoto.zyydt.bean.Major
import com.branoto.zyydt.bean.Page
import com.branoto.zyydt.bean.Perfect
import com.branoto.zyydt.bean.Plane
import com.branoto.zyydt.bean.ReportableSchool
import com.branoto.zyydt.bean.School
import com.branoto.zyydt.bean.Score
import com.branoto.zyydt.bean.SlideCode
import com.branoto.zyydt.bean.UserInfo
import com.branoto.zyydt.bean.UserMatchSchool
import com.branoto.zyydt.bean.Vocation
import com.branoto.zyydt.bean.Volunteer
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserService {
    /**
     * Takes only the phone, while the three send-message calls below also take a token and a
     * pointJson.
     */
    @GET(" /app/v1/user/get/slideCode")
    suspend fun getSlideCode(@Query("phone") phone: String): ResultBean<SlideCode>

    /**
     * The Kotlin parameter code is sent under the query key token, as in the bind and plain
     * variants below. The three requests carry identical parameters and differ only in path.
     */
    @GET("/app/v1/user/send/message/noBind/phone")
    suspend fun getPhoneCodeNoBind(
        @Query("phone") phone: String,
        @Query("token") code: String,
        @Query("pointJson") pointJson: String,
    ): ResultBean<Any>

    @GET("/app/v1/user/send/message/bind/phone")
    suspend fun getPhoneCodeBind(
        @Query("phone") phone: String,
        @Query("token") code: String,
        @Query("pointJson") pointJson: String
    ): ResultBean<Any>

    @GET("/app/v1/user/send/message")
    suspend fun getPhoneCode(
        @Query("phone") phone: String,
        @Query("token") code: String,
        @Query("pointJson") pointJson: String
    ): ResultBean<Any>

    /**
     * Every query defaults to null and is dropped when null, so login(phone = "p", code = "c")
     * sends only phone and code. A positional two-String call resolves to the password overload
     * below instead, because Kotlin prefers the candidate that needs no default values.
     */
    @POST("/app/v1/user/login")
    suspend fun login(
        @Query("phone") phone: String? = null,
        @Query("code") code: String? = null,
        @Query("accessToken") accessToken: String? = null
    ): ResultBean<UserInfo>

    /**
     * Passing null sends the request with no provinceCode key.
     */
    @GET("/app/v1/user/get/model")
    suspend fun getExamModel(@Query("provinceCode") provinceCode: String?): ResultBean<ExamModel>

    /**
     * The score goes out as a String, so the caller does the formatting. All three parameters are
     * non-null, so all three keys are always sent.
     */
    @GET("/app/v1/user/get/rank/by/score")
    suspend fun getRinking(
        @Query("score") score: String,
        @Query("provinceCode") provinceCode: String,
        @Query("categoryName") categoryName: String,
    ): ResultBean<Score>

    @POST("/app/v1/user/login/out")
    suspend fun out(): ResultBean<Any>

    @GET("/app/v1/user/info")
    suspend fun getUserInfo(): ResultBean<UserInfo>

    /**
     * A null argument omits that key, so changeUserInfo(null, null, "X") sends only name=X.
     */
    @POST("/app/v1/user/update/info")
    suspend fun changeUserInfo(
        @Query("schoolId") schoolId: String?,
        @Query("className") className: String?,
        @Query("name") name: String?
    ): ResultBean<UserInfo>

    @GET("/app/v1/user/plane/data")
    suspend fun getPlane(): ResultBean<Plane>

    /**
     *  更新模拟志愿
     */
    @PUT("/app/v1/user/update/simulateVolunteer")
    suspend fun changeVolunteer(@Body volunteer: Volunteer): ResultBean<UserInfo>

    /**
     *  完善志愿方案：填报志愿
     */
    @POST("/app/v1/user/perfect")
    suspend fun perfectVolunteer(@Body perfect: Perfect): ResultBean<UserInfo>

    /**
     * The only value sent is the code query parameter, and the response data is untyped.
     */
    @PUT("/app/v1/user/cancel/account")
    suspend fun accountCancel(@Query("code") code: String): ResultBean<Any>

    /**
     * Each value is omitted when null, so passing only newPassword and resPassword sends no
     * password key. Nothing here checks that the two new values match.
     */
    @PUT("/app/v1/user/update/password")
    suspend fun changePassword(
        @Query("password") password: String? = null,
        @Query("newPassword") newPassword: String? = null,
        @Query("resPassword") resPassword: String? = null
    ): ResultBean<Any>

    /**
     * This overload is reached by a positional (phone, password) call or by naming password.
     */
    @POST("/app/v1/user/password/login")
    suspend fun login(
        @Query("phone") phone: String? = null,
        @Query("password") password: String? = null
    ): ResultBean<UserInfo>

    /**
     * Unlike changePassword, this returns the updated UserInfo.
     */
    @PUT("/app/v1/user/set/password")
    suspend fun setPassword(@Query("password") password: String? = null): ResultBean<UserInfo>

    /**
     * Takes the phone, an SMS code and both new password values. Any of them left null is dropped
     * from the request.
     */
    @PUT("/app/v1/user/retrieve/password")
    suspend fun forgetPassword(
        @Query("phone") phone: String? = null,
        @Query("code") code: String? = null,
        @Query("newPassword") newPassword: String? = null,
        @Query("resPassword") resPassword: String? = null
    ): ResultBean<Any>

    /**
     * Returns the whole list without paging parameters.
     */
    @GET("/app/v1/career/evaluate/record/list")
    suspend fun getEvaluationList(): ResultBean<List<Evaluation>>

    /**
     * Carries two separate codes, code and newCode, alongside newPhone. None is nullable, so all
     * three keys are always sent.
     */
    @PUT("/app/v1/user/change/phone")
    suspend fun changeUserPhone(
        @Query("code") code: String,
        @Query("newPhone") newPhone: String,
        @Query("newCode") newCode: String
    ): ResultBean<UserInfo>

    @GET("/app/v1/admission/get/insurable/university/count")
    suspend fun getUserReportableSchool(): ResultBean<ReportableSchool>

    /**
     * Paged search in which only admissionPossibility and pageNo are required.
     * getUserReportableSchoolList(admissionPossibility = "a", pageNo = 1) sends just
     * admissionPossibility=a, pageNo=1 and pageSize=20. The Kotlin parameter levelName goes out
     * under the key level.
     */
    @GET("/app/v1/admission/get/insurable/university/list")
    suspend fun getUserReportableSchoolList(
        @Query("universityName") universityName: String? = null,
        @Query("admissionPossibility") admissionPossibility: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("level") levelName: String? = null,
        @Query("schoolNature") schoolNature: String? = null,
        @Query("typeName") typeName: String? = null,
        @Query("collegeProvinceCode") collegeProvinceCode: String? = null
    ): ResultBean<Page<School>>

    /**
     * pageSize is a String here but an Int in the reportable list. Both reach the URL as the text
     * 20 when left at the default.
     */
    @GET("/app/v1/admission/get/admission/collection/list")
    suspend fun getSchoolMajorCollectionList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String = "20"
    ): ResultBean<Page<UserMatchSchool>>

    @GET("/app/v1/admission/get/university/collection/list")
    suspend fun getSchoolCollectionList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String = "20"
    ): ResultBean<Page<School>>

    /**
     * Each is-collection check takes one id under its own key (universityId, specialId,
     * occupationId or collegeId) and returns a Collection.
     */
    @GET("/app/v1/admission/get/is/collection/university")
    suspend fun getSchoolCollection(@Query("universityId") id: String): ResultBean<Collection>

    @GET("/app/v1/admission/get/special/collection/list")
    suspend fun getMajorCollectionList(
        @Query("pageNo") pageNo : Int,
        @Query("pageSize") pageSize: String = "20"
    ): ResultBean<Page<Major>>

    @GET("/app/v1/admission/get/is/collection/special")
    suspend fun getMajorCollection(@Query("specialId") id: String): ResultBean<Collection>

    @GET("/app/v1/admission/get/occupation/collection/list")
    suspend fun getVocationCollectionList(
        @Query("pageNo") pageNo : Int,
        @Query("pageSize") pageSize: String = "20"
    ): ResultBean<Page<Vocation>>

    @GET("/app/v1/admission/get/is/collection/occupation")
    suspend fun getVocationCollection(@Query("occupationId") id: String): ResultBean<Collection>

    @GET("/app/v1/admission/get/is/collection/admission")
    suspend fun getSchoolMajorCollection(@Query("collegeId") id: String): ResultBean<Collection>

    /**
     * The ids travel as one String query value rather than as repeated keys.
     * postSchoolMajorCollection sends its idList the same way.
     */
    @PUT("/app/v1/admission/delete/admission/collection")
    suspend fun deleteSchoolMajorCollection(@Query("idList") ids: String): ResultBean<Any>

    /**
     * occupationId is nullable, so with null the request carries only type.
     */
    @POST("/app/v1/admission/add/occupation/collection")
    suspend fun postVocationCollection(
        @Query("occupationId") id: String?,
        @Query("type") type: String
    ): ResultBean<Any>

    /**
     * Takes type first and idList second, the reverse of the other add calls, so positional
     * arguments must follow this order.
     */
    @POST("/app/v1/admission/add/admission/collection")
    suspend fun postSchoolMajorCollection(
        @Query("type") type: String,
        @Query("idList") idList: String?
    ): ResultBean<Any>

    @POST("/app/v1/admission/add/university/collection")
    suspend fun postSchoolCollection(
        @Query("universityId") id: String,
        @Query("type") type: String
    ): ResultBean<Any>

    @POST("/app/v1/admission/add/special/collection")
    suspend fun postMajorCollection(
        @Query("specialId") id: String,
        @Query("type") type: String
    ): ResultBean<Any>

    /**
     * All three keys are required, and the result is a full list with no paging.
     */
    @GET("/app/v1/admission/query/professional/by/collegeName")
    suspend fun getSchoolMajorList(
        @Query("universityId") universityId: String,
        @Query("groupCode") groupCode: String,
        @Query("admissionPossibility") admissionPossibility: String,
    ): ResultBean<List<ElectiveSchoolMajor>>
}
