/*
 * Resets a password by phone number and verification code. The activity itself is the TextWatcher
 * on all four fields, so every edit re-checks whether the submit button may be enabled. Asking for
 * a code starts a 60-second countdown that keeps the link disabled, then opens PhoneCodeBindDialog
 * with the phone number. Submitting shows a progress dialog and calls
 * userViewModel.forgetPassword: success shows a toast and finishes the activity, while an error
 * only dismisses the dialog. The timer is created in onCreate and cancelled in onDestroy.
 */
package com.branoto.zyydt.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.branoto.base.utils.StatusBarUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.databinding.ActivityForgetPasswordBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.PhoneCodeBindDialog

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>(), TextWatcher {

    private val userViewModel by viewModels<UserViewModel>()

    /**
     * The timer is assigned in onCreate before any listener that uses it is registered, and
     * onDestroy relies on that assignment having happened.
     */
    private lateinit var countDownTimer: CountDownTimer

    override fun getLayoutContent(): ActivityForgetPasswordBinding {
        return ActivityForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarNight(this, true)
        b.materialToolbar.setNavigationIconTint(Color.BLACK)
        // The timer runs 60000 ms with a tick every 1000 ms. Integer division truncates, so with
        // 42500 ms left the label shows 42. Every tick keeps the link disabled, and onFinish
        // restores the label and enables it again.
        countDownTimer = object : CountDownTimer(60000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                b.textViewGetPhoneCode.text = (millisUntilFinished / 1000).toString() + "秒后可重新获取"
                b.textViewGetPhoneCode.isEnabled = false
            }

            override fun onFinish() {
                b.textViewGetPhoneCode.text = "获取验证码"
                b.textViewGetPhoneCode.isEnabled = true
            }
        }
        b.editTextPhone.addTextChangedListener(this)
        b.editTextPhoneCode.addTextChangedListener(this)
        b.editTextPassword1.addTextChangedListener(this)
        b.editTextPassword2.addTextChangedListener(this)
        //点击找回密码
        b.materialButton.setOnClickListener {
            showCenterProgressDialog("找回密码中")
            // The four field values are passed as entered, in this order: phone, code, first
            // password, second password.
            userViewModel.forgetPassword(
                b.editTextPhone.text.toString(),
                b.editTextPhoneCode.text.toString(),
                b.editTextPassword1.text.toString(),
                b.editTextPassword2.text.toString(),
            )
        }
        //点击获取验证码
        b.textViewGetPhoneCode.setOnClickListener {
            // Only the length is checked here. With any length other than 11, a snackbar appears
            // and neither the timer nor the dialog starts.
            if (b.editTextPhone.length() != 11) {
                showTopSnackBar("请输入手机号")
                return@setOnClickListener
            }
            // Starting the countdown here keeps the link disabled until onFinish, so another code
            // can't be requested within the 60 seconds.
            countDownTimer.start()

            PhoneCodeBindDialog().apply {
                isCancelable = false
                // The qualified receiver reaches the activity from inside apply, where plain this
                // refers to the dialog.
                phone = this@ForgetPasswordActivity.b.editTextPhone.text.toString()
            }.show(supportFragmentManager, "PhoneCodeBindDialog")
        }
        userViewModel.forgetPassword.observe(this) {
            showToast("找回密码成功！")
            dismissCenterProgressDialog()
            finish()
        }

        // On error the activity stays open, and the entered values remain for another attempt.
        userViewModel.forgetPasswordErrorHttp.observe(this) {
            dismissCenterProgressDialog()
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // For example, an 11-character phone with a 5-character code leaves the button disabled,
        // whatever is in the password fields.
        b.materialButton.isEnabled = b.editTextPhone.length() == 11 && b.editTextPhoneCode.length() == 6 && b.editTextPassword1.length() != 0 && b.editTextPassword2.length() != 0
    }

    //销毁倒数计时器
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any ticks that are still pending, so no timer callback updates the
        // views after the activity is destroyed.
        countDownTimer.cancel()
    }
}
