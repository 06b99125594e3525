/*
 * Builds a VIP order screen that shows the stored user's phone, school and province, lets the user
 * change school and province through dialogs, and lets them pick a plan from a grid and a payment
 * method from a list. Plans arrive through VipViewModel's getPayModelList LiveData, and the first
 * plan is preselected. The order button checks the inputs, then asks the view model for either a
 * WeChat or an Alipay order. WeChat success comes back through onEventBusResult, and Alipay
 * results return from a worker thread through mHandler. Both success paths refresh the user info
 * and close the screen.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.branoto.base.bean.EventbusStatus
import com.branoto.base.recyclerViewUtlis.decoration.GridItemDecoration
import com.branoto.base.utils.AppUtil
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.LogUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.PayMode
import com.branoto.zyydt.bean.PayModel
import com.branoto.zyydt.bean.PayResult
import com.branoto.zyydt.databinding.ActivityVipOrderBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.model.VipViewModel
import com.branoto.zyydt.ui.adapter.PayModeAdapter
import com.branoto.zyydt.ui.adapter.PayModelAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.SelectExamDialog
import com.branoto.zyydt.ui.dialog.SelectSchoolDialog
import com.branoto.zyydt.utils.UserSp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.branoto.zyydt.utils.EventBusCode

class VipOrderActivity: BaseActivity<ActivityVipOrderBinding>() {
    private val vipViewModel by viewModels<VipViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    /**
     * Assigned in onCreate only after the login check passes; the getPayWx observer that uses it
     * is registered after that assignment.
     */
    private lateinit var api: IWXAPI
    /**
     * provinceCode and schoolId start from the stored user and are replaced by dialog picks; the
     * order button refuses them when null or empty.
     */
    private var provinceCode: String? = null
    private var schoolId: String? = null
    /**
     * Currently selected plan: it stays null until a non-empty plan list arrives or a plan is
     * clicked, and the order button refuses null.
     */
    private var payModel: PayModel? = null
    private val payModelAdapter = PayModelAdapter()
    private val payModeAdapter = PayModeAdapter().apply {
        refresh(mutableListOf(
            PayMode("微信", R.mipmap.ic_wx),
            PayMode("支付宝", R.mipmap.ic_zfb)
        ))
    }
    private val SDK_PAY_FLAG = 1
    /**
     * Created with the no-argument constructor, it binds to the looper of the thread constructing
     * the activity, so a result sent from the Alipay worker thread is handled on that thread,
     * where toasts and finish run.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知
                    val resultInfo: String = payResult.result // 同步返回需要验证的信息
                    val resultStatus: String = payResult.resultStatus
                    // Only the status "9000" counts as success; any other value, including null,
                    // takes the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        "支付成功".showToast()
                        userViewModel.getUserInfo_2()
                        finish()
                    } else {
                        "支付失败".showToast()
                    }
                }
                else -> {}
            }
        }
    }
    init {
        // Keeps a single selection: every plan is unchecked, the clicked one is checked and stored
        // in payModel, and the whole grid is redrawn.
        payModelAdapter.setOnClickListener { view, pos, bean ->
            for (payModel in payModelAdapter.list) {
                payModel.check = false
            }
            bean.check = true
            payModel = bean
            payModelAdapter.notifyDataSetChanged()
            b.textViewTime.visibility = View.VISIBLE
            b.textViewTime.text = "到期时间："+bean.expirationTime
        }
    }
    override fun getLayoutContent(): ActivityVipOrderBinding {
        return ActivityVipOrderBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a token or a stored user the screen closes before any view or field is set up,
        // and api stays unassigned.
        if (UserSp.token.isNullOrEmpty()||UserSp.user == null){
            this.finish()
            return
        }
        //注册到微信
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",false)
        api.registerApp("YOUR_WX_APP_ID")
        b.textViewPhone.text = UserSp.user?.phone
        b.textViewSchool.text = UserSp.user?.schoolName
        b.textViewAddress.text = UserSp.user?.provinceName
        schoolId = UserSp.user?.schoolId
        provinceCode = UserSp.user?.provinceCode
        b.textViewSchool.setOnClickListener {
            val dialog = SelectSchoolDialog()
            // schoolId changes only when the dialog reports a pick; closing the dialog without a
            // pick keeps the previous school.
            dialog.setOnClickListener { _, _, _, bean ->
                schoolId = bean.id
                b.textViewSchool.text = bean.name
            }
            dialog.show(supportFragmentManager, "SelectSchoolDialog")
        }
        b.textViewAddress.setOnClickListener {
            val dialog = SelectExamDialog()
            dialog.onClickListener = object : SelectExamDialog.OnClickListener { override fun onClick(bean: com.branoto.zyydt.bean.Province) {
                provinceCode = bean?.provinceCode
                b.textViewAddress.text = bean?.provinceName
            }}
            dialog.show(supportFragmentManager, "SelectExamYearDialog")
        }
        // Hidden until a plan is selected, either by the first loaded plan or by a click.
        b.textViewTime.visibility = View.GONE
        b.textViewAgreement.setOnClickListener {
            showToast("会员")
        }
        b.appBarLayout.textViewToolbar.text = "确定订单"
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.adapter = payModeAdapter
        b.recyclerViewTop.layoutManager = GridLayoutManager(this,3)
        b.recyclerViewTop.addItemDecoration(
            GridItemDecoration(
                1,
                3,
                DisplayUtil.dp2px(12f),
                true
            )
        )
        b.recyclerViewTop.adapter = payModelAdapter
        // The first plan is marked checked before refresh, so the grid draws it as selected. An
        // empty or null list leaves payModel unchanged and the expiry line hidden.
        vipViewModel.getPayModelList.observe(this){
            //有数据时默认选中第一项
            if (!it.isNullOrEmpty()){
                it[0].check = true
                payModel = it[0]
                b.textViewTime.text = "到期时间："+it[0].expirationTime
                b.textViewTime.visibility = View.VISIBLE
            }
            payModelAdapter.refresh(it)
        }
        // The request is issued after the observer above is registered, so its result reaches the
        // grid.
        vipViewModel.getPayModelList()
        b.materialButton.setOnClickListener {
            // Checks run in a fixed order, and the first failing one shows its toast and stops the
            // order.
            if (provinceCode.isNullOrEmpty()){
                showToast("请选择高考省份")
                return@setOnClickListener
            }
            if (schoolId.isNullOrEmpty()){
                showToast("请选择学校")
                return@setOnClickListener
            }
            if (payModel==null){
                showToast("请选择支付选项")
                return@setOnClickListener
            }
            if (!b.checkbox.isChecked){
                showToast("请同意会员服务协议")
                return@setOnClickListener
            }
            // A check value of 0 takes the WeChat path, and any other value takes the Alipay path.
            if (payModeAdapter.check==0){
                //先判读微信存不存在
                if (AppUtil.isAvailable("com.tencent.mm")){
                    // The same five values go to both payment requests. A null plan field is sent
                    // as the text "null", because toString on a null receiver returns that.
                    vipViewModel.getPayWx(provinceCode.toString(),payModel?.years.toString(),payModel?.year.toString(),schoolId.toString(),payModel?.expirationTime.toString())
                }else{
                    "没有安装微信".showToast()
                }
            }else{
                vipViewModel.getPayAli(provinceCode.toString(),payModel?.years.toString(),payModel?.year.toString(),schoolId.toString(),payModel?.expirationTime.toString())
            }
        }
        // This only launches WeChat and never reads the outcome. Success arrives separately
        // through onEventBusResult as WX_PAY_SUCCESS.
        vipViewModel.getPayWx.observe(this){
            // Each field of the server's WeChat order is copied one-to-one into the PayReq that
            // the WeChat app receives.
            val req = PayReq()
            req.appId = it.appid
            req.partnerId = it.partnerid
            req.prepayId = it.prepayid
            req.packageValue = it.`package`
            req.nonceStr = it.noncestr
            req.timeStamp = it.timestamp
            req.sign = it.sign
            api.sendReq(req)
            LogUtil.i("VipOrderActivity", "支付调用$req")
        }
        vipViewModel.getPayAli.observe(this){
            // payV2 blocks until the user finishes in Alipay. Its result map is wrapped in a
            // message tagged SDK_PAY_FLAG so the handler above can read it.
            val orderInfo = it.body.toString()
            // 支付宝支付需在子线程中调用
            val runnable = Runnable {
                val alipay = PayTask(this)
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            val authThread = Thread(runnable)
            authThread.start()
        }

    }

    override fun onEventBusResult(any: EventbusStatus) {
        super.onEventBusResult(any)
        // Only WX_PAY_SUCCESS is handled here. Other codes get only the base class handling.
        when(any.code){
            EventBusCode.WX_PAY_SUCCESS ->{
                "支付成功".showToast()
                userViewModel.getUserInfo_2()
                finish()
            }
        }
    }

}
