/*
 * Second step of changing the account phone number: the user enters a new 11-digit number and a
 * 6-digit code, then submits them with the key passed in from the previous step. A single text
 * watcher on both fields enables the submit button only when both lengths match. The get-code
 * button starts a 60-second countdown and opens PhoneCodeNoBindDialog with the entered number.
 * Submitting shows a progress dialog and calls changeUserPhone. Any userInfo emission moves on to
 * ChangeUserPhone3Activity, completeHttp closes the progress dialog, and errorHttp shows a toast.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.branoto.base.utils.showToast
import com.branoto.zyydt.databinding.ActivityChangeUserPhone2Binding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.PhoneCodeNoBindDialog
import com.branoto.zyydt.utils.Navigation

class ChangeUserPhone2Activity : BaseActivity<ActivityChangeUserPhone2Binding>(),
    TextWatcher {

    private val userViewModel: UserViewModel by viewModels()
    /**
     * Assigned in onCreate before any click listener can start it, and cancelled in onDestroy so
     * ticks stop once the activity ends.
     */
    private lateinit var countDownTimer: CountDownTimer

    override fun getLayoutContent(): ActivityChangeUserPhone2Binding {
        return ActivityChangeUserPhone2Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "更换手机号"
        // Runs 60000 ms with 1000 ms ticks. Integer division truncates the remaining time, so
        // 45600 ms left shows 45, and the button stays disabled until onFinish.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(l: Long) {
                b.textViewGetPhoneCode.text = "${l / 1000}秒后可重新获取"
                b.textViewGetPhoneCode.isEnabled = false
            }

            override fun onFinish() {
                b.textViewGetPhoneCode.text = "获取验证码"
                b.textViewGetPhoneCode.isEnabled = true
            }
        }
        b.editTextPhone.addTextChangedListener(this)
        b.editTextPhoneCode.addTextChangedListener(this)
        b.materialButton.setOnClickListener {
            showCenterProgressDialog("更换中")
            // The key comes from the previous step's "code" extra. If the extra is missing,
            // toString turns the null into the text "null".
            val key = intent?.extras?.getString("code").toString()
            userViewModel.changeUserPhone(key, b.editTextPhone.text.toString(), b.editTextPhoneCode.text.toString())
        }
        b.textViewGetPhoneCode.setOnClickListener {
            // Only the length is checked: any 11 characters pass, and anything else stops here
            // without starting the timer.
            if (b.editTextPhone.length() != 11){
                showTopSnackBar("请输入手机号")
                return@setOnClickListener
            }
            countDownTimer.start()

            val dialog = PhoneCodeNoBindDialog()
            dialog.isCancelable = false
            dialog.phone = b.editTextPhone.text.toString()
            dialog.show(
                supportFragmentManager,
                "PhoneCodeNoBindDialog"
            )
        }
        // Any emission counts as success. The entered number is forwarded as "phone", and finish
        // keeps Back from returning to this step.
        userViewModel.userInfo.observe(this){
            val bundle = Bundle().apply {
                putString("phone",b.editTextPhone.text.toString())
            }
            Navigation.startIsPerfectActivity(ChangeUserPhone3Activity::class.java, bundle)
            finish()
        }
        userViewModel.completeHttp.observe(this){
            dismissProgressDialog()
        }
        userViewModel.errorHttp.observe(this){
            showToast(it)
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
        // Both fields share this callback, so editing either one recomputes from both lengths: 11
        // and 6 enables the button, while 11 and 5 disables it.
        b.materialButton.isEnabled = b.editTextPhone.length() == 11 && b.editTextPhoneCode.length() == 6
    }
}
