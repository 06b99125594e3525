/*
 * Lets the user cancel their account after entering an SMS code. The send-code label starts a
 * 60-second countdown and opens PhoneCodeBindDialog with the stored phone. Typing exactly six
 * characters enables the cancel button. A TipDialog confirmation then sends the code through
 * UserViewModel.accountCancel. Observers on that result, on completeHttp and on errorHttp close
 * the screen, hide the progress dialog and show errors.
 */
package com.branoto.zyydt.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.branoto.base.utils.showToast
import com.branoto.zyydt.databinding.ActivityAccountCancellationBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.PhoneCodeBindDialog
import com.branoto.zyydt.ui.dialog.TipDialog
import com.branoto.zyydt.utils.UserSp

class AccountCancellationActivity : BaseActivity<ActivityAccountCancellationBinding>(), TextWatcher {

    private val userViewModel: UserViewModel by viewModels()

    /**
     * Assigned in onCreate before any click can start it, and cancelled in onDestroy so ticks stop
     * writing to the binding after the screen goes away.
     */
    private lateinit var countDownTimer: CountDownTimer


    override fun getLayoutContent(): ActivityAccountCancellationBinding {
        return ActivityAccountCancellationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        b.appBarLayout.textViewToolbar.text = "账号注销"

        // Uses 60000 ms in total with 1000 ms ticks. Integer division gives whole seconds, for
        // example 45500 ms remaining shows 45.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                b.textViewGetPhoneCode.text = "${millisUntilFinished / 1000}秒后可重新获取"
                // The label stays disabled on every tick, so its click listener cannot restart the
                // timer or reopen the dialog until onFinish.
                b.textViewGetPhoneCode.isEnabled = false
            }

            override fun onFinish() {
                b.textViewGetPhoneCode.text = "获取验证码"
                b.textViewGetPhoneCode.isEnabled = true
            }
        }


        b.textViewPhone.text = "请输入${UserSp.user?.phoneHide}收到的短信验证码"

        b.editTextPhoneCode.addTextChangedListener(this)

        //注销按钮
        b.materialButton.setOnClickListener {
            //提示
            val dialog = TipDialog()
            dialog.title = "是否确定注销？"
            dialog.setOnClickListener(object : TipDialog.OnClickListener {
                override fun onClickPositive(view: View) {
                    showCenterProgressDialog("注销中")
                    // Sends the field text unchanged. Confirmation is only reachable once
                    // afterTextChanged has seen exactly six characters.
                    userViewModel.accountCancel(b.editTextPhoneCode.text.toString())

                }

                override fun onClickCancel(view: View) {

                }
            })
            dialog.show(supportFragmentManager, "TipDialog")
        }

        //发送验证码
        b.textViewGetPhoneCode.setOnClickListener {
            // The safe call makes a missing user and an empty phone take the same path, so neither
            // the timer nor the dialog starts.
            if (UserSp.user?.phone.isNullOrEmpty()) {
                showTopSnackBar("手机号错误")
                return@setOnClickListener
            }
            countDownTimer.start()
            val dialog = PhoneCodeBindDialog()
            dialog.isCancelable = false
            dialog.phone = UserSp.user?.phone
            dialog.show(supportFragmentManager, "PhoneCodeBindDialog")
        }

        //注销成功
        userViewModel.accountCancel.observe(this) {
            showToast("注销成功")
            finish()
        }

        userViewModel.completeHttp.observe(this) {
            // Closes the progress dialog opened in onClickPositive.
            dismissProgressDialog()
        }

        userViewModel.errorHttp.observe(this) {
            it.showToast()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Enables the button only at a length of exactly six, for example 5 or 7 characters leave
        // it disabled.
        b.materialButton.isEnabled = b.editTextPhoneCode.length() == 6
    }
}
