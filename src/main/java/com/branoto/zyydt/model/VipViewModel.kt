/*
 * Requests VIP data from VipService and publishes each result to its own LiveData for observers.
 * Each method builds a VipService from RetrofitUtil.retrofit, hands the call to the inherited http
 * helper, and writes the result in the success callback. A failure only shows the error message as
 * a toast and leaves the LiveData unchanged, so observers keep the previous value. Card activation
 * also saves the returned user to UserSp.
 */
package com.branoto.zyydt.model

import androidx.lifecycle.MutableLiveData
import com.branoto.base.utils.showToast
import com.branoto.zyydt.bean.AliPay
import com.branoto.zyydt.bean.PayModel
import com.branoto.zyydt.bean.UserInfo
import com.branoto.zyydt.bean.WXPay
import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.VipService
import com.branoto.zyydt.utils.UserSp

class VipViewModel : BaseViewModel() {

    val userInfo = MutableLiveData<UserInfo>()
    /**
     * This property shares its name with the method that fills it, which Kotlin allows because
     * properties and functions are resolved separately.
     */
    val getPayModelList = MutableLiveData<List<PayModel>>()

    val getPayAli = MutableLiveData<AliPay>()
    val getPayWx = MutableLiveData<WXPay>()


    /**
     * UserSp.user is set before userInfo is published, so observers that read UserSp see the new
     * user.
     */
    fun activationVipCard(cardNumber: String, password: String) {
        http({
            RetrofitUtil.retrofit.create(VipService::class.java).activationVipCard(cardNumber, password)
        },
            success = {
                UserSp.user = it
                userInfo.value = it
            },
            error = {
                it.message?.showToast()
            }
        )
    }


    fun getPayModelList() {
        http({
            RetrofitUtil.retrofit.create(VipService::class.java).getPayModelList()
        },
            success = {
                getPayModelList.value = it
            },
            error = {
                it.message?.showToast()
            }
        )
    }


    /**
     * Both pay methods pass the same five strings through unchanged and differ only in the
     * endpoint called and the LiveData written.
     */
    fun getPayAli(provinceCode: String, years: String, year: String, schoolId: String, expirationTime: String) {
        http({
            RetrofitUtil.retrofit.create(VipService::class.java).getPayAli(provinceCode, years, year, schoolId, expirationTime)
        },
            success = {
                getPayAli.value = it
            },
            error = {
                it.message?.showToast()
            }
        )
    }


    fun getPayWx(provinceCode: String, years: String, year: String, schoolId: String, expirationTime: String) {
        http({
            RetrofitUtil.retrofit.create(VipService::class.java).getPayWX(provinceCode, years, year, schoolId, expirationTime)
        },
            success = {
                getPayWx.value = it
            },
            error = {
                it.message?.showToast()
            }
        )
    }


}
