// Stand-in for the Alipay SDK (not served): billing always answers not paid (resultStatus 6001, cancelled).
package com.alipay.sdk.app

import android.app.Activity

class PayTask(activity: Activity) {
    fun payV2(orderInfo: String?, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")
}
