/*
 * First step of changing the phone number. It shows the masked current number, sends a code
 * through PhoneCodeBindDialog and locks the resend button for 60 seconds. Once exactly six
 * characters are entered, it forwards the code to ChangeUserPhone2Activity. The countdown timer is
 * created in onCreate and cancelled in onDestroy, so it lives only as long as the screen.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import com.branoto.zyydt.databinding.ActivityChangeUserPhone1Binding
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.PhoneCodeBindDialog
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp

class ChangeUserPhone1Activity : BaseActivity<ActivityChangeUserPhone1Binding>(), TextWatcher {


    /**
     * Assigned in onCreate. onDestroy relies on that assignment having happened.
     */
    private lateinit var countDownTimer: CountDownTimer

    override fun getLayoutContent(): ActivityChangeUserPhone1Binding =
        ActivityChangeUserPhone1Binding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "更换手机号"

        //验证码按钮倒计时
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(p0: Long) {
                b.textViewGetPhoneCode.text = "${p0 / 1000}秒后可重新获取"
                b.textViewGetPhoneCode.isEnabled = false
            }

            override fun onFinish() {
                b.textViewGetPhoneCode.text = "获取验证码"
                b.textViewGetPhoneCode.isEnabled = true
            }

        }

        b.textViewPhone.text = "请输入${UserSp.user?.phoneHide}收到的短信验证码"
        b.editTextPhoneCode.addTextChangedListener(this)
        b.materialButton.setOnClickListener {
            Bundle().apply {
                putString("code", b.editTextPhoneCode.text.toString())
                Navigation.startIsPerfectActivity(ChangeUserPhone2Activity::class.java, this)
            }
        }
        b.textViewGetPhoneCode.setOnClickListener {
            // This covers both a missing user and an empty phone. In either case neither the timer
            // nor the dialog starts.
            if (UserSp.user?.phone.isNullOrEmpty()) {
                showTopSnackBar("手机号错误")
                return@setOnClickListener
            }
            // The countdown starts before the dialog appears, so resending is locked even while
            // the dialog is still open.
            countDownTimer.start()
            PhoneCodeBindDialog().apply {
                // With isCancelable false, the dialog cannot be dismissed by back press or an
                // outside touch.
                isCancelable = false
                phone = UserSp.user?.phone
            }.show(supportFragmentManager, "PhoneCodeBindDialog")
        }
    }


    override fun afterTextChanged(p0: Editable?) {
        // Exactly 6 characters are required. Both 5 and 7 keep the button disabled.
        b.materialButton.isEnabled = b.editTextPhoneCode.length() == 6
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from updating views after the activity is gone.
        countDownTimer.cancel()
    }

}
