package com.branoto.zyydt.bean

/**
 * The map the Alipay SDK returns from payV2; a missing key reads as "".
 */
class PayResult(rawResult: Map<String?, String?>) {
    val resultStatus: String = rawResult["resultStatus"] ?: ""
    val result: String = rawResult["result"] ?: ""
}
