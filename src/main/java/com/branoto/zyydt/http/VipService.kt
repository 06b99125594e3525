/*
 * Declares Retrofit endpoints for listing pay options, creating Alipay and WeChat Pay orders, and
 * activating a membership card. Each suspend call converts its response body into a ResultBean.
 * The two order calls take the same five required query values and differ only in path and result
 * type, so the method a caller picks decides the payment channel.
 */
package com.branoto.zyydt.http

import com.branoto.base.bean.ResultBean
import com.branoto.zyydt.bean.AliPay
import com.branoto.zyydt.bean.PayModel
import com.branoto.zyydt.bean.UserInfo
import com.branoto.zyydt.bean.WXPay
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface VipService {
    @GET("/app/v1/order/query/pay/info/list")
    suspend fun getPayModelList(): ResultBean<List<PayModel>>

    /**
     * years and year are separate keys. All five values are non-null strings, so every key is
     * always sent.
     */
    @POST("/app/v1/order/ali/pay/order")
    suspend fun getPayAli(
        @Query("provinceCode") provinceCode: String,
        @Query("years") years: String,
        @Query("year") year: String,
        @Query("schoolId") schoolId: String,
        @Query("expirationTime") expirationTime: String,
    ): ResultBean<AliPay>

    @POST("/app/v1/order/wx/pay/order")
    suspend fun getPayWX(
        @Query("provinceCode") provinceCode: String,
        @Query("years") years: String,
        @Query("year") year: String,
        @Query("schoolId") schoolId: String,
        @Query("expirationTime") expirationTime: String,
    ): ResultBean<WXPay>

    /**
     *   激活会员卡
     */
    @PUT("/app/v1/user/active/card")
    suspend fun activationVipCard(
        @Query("cardNumber") cardNumber: String,
        @Query("password") password: String
    ): ResultBean<UserInfo>
}
