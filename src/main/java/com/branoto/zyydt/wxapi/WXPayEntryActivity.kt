/*
 * Has no UI: onCreate hands its launch intent to the WeChat API with itself as the handler and
 * then finishes; onResp posts WX_PAY_SUCCESS on the event bus only for a pay response with ERR_OK.
 */
package com.branoto.zyydt.wxapi

import android.app.Activity
import android.os.Bundle
import com.branoto.base.bean.EventbusStatus
import com.branoto.base.utils.EventbusUtil
import com.branoto.zyydt.utils.Constants
import com.branoto.zyydt.utils.EventBusCode
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

// 微信支付结果回调：支付成功时通知 VipOrderActivity
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Errors, cancels and any other response type post nothing.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventbusUtil.send(EventbusStatus(EventBusCode.WX_PAY_SUCCESS))
        }
    }
}
