/*
 * Handles sign-in by phone number and SMS code, driving a UserViewModel and reacting to its
 * userInfo, completeHttp and errorHttp LiveData. The code button checks the number's length,
 * starts a 60-second lockout timer and opens a non-cancelable PhoneCodeDialog. The login button
 * stays disabled until the number has 11 characters, the code is non-empty and the agreement box
 * is checked. That rule is recomputed from both text watchers and the checkbox listener. A
 * successful login shows a toast, may open the VIP and profile-completion screens, and closes this
 * activity. The password screen, opened with request code 1, closes it the same way when it
 * returns RESULT_OK.
 */
package com.branoto.zyydt.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.branoto.base.utils.StatusBarUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.databinding.ActivityLoginBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.PhoneCodeDialog
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp

class LoginActivity : BaseActivity<ActivityLoginBinding>(), TextWatcher {
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Assigned in onCreate and cancelled in onDestroy. Any use before onCreate would throw.
     */
    private lateinit var countDownTimer: CountDownTimer

    override fun getLayoutContent(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarNight(this, true)
        b.materialToolbar.setNavigationIconTint(Color.BLACK)
        // Counts down 60000 ms in 1000 ms ticks. For example, a tick with 59000 ms left shows
        // "59秒后可重新获取".
        countDownTimer = object : CountDownTimer(60000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                b.materialButtonCode.text = (millisUntilFinished / 1000).toString() + "秒后可重新获取"
                // The button is disabled again on every tick and re-enabled only in onFinish.
                b.materialButtonCode.isEnabled = false
            }

            override fun onFinish() {
                b.materialButtonCode.text = "获取验证码"
                b.materialButtonCode.isEnabled = true
            }
        }
        b.editTextPhone.addTextChangedListener(this)
        b.editTextPhoneCode.addTextChangedListener(this)
        b.materialButtonCode.setOnClickListener {
            // The only check is a length of exactly 11 characters. A 10-character entry shows the
            // snack bar and neither starts the timer nor opens the dialog.
            if (b.editTextPhone.length() != 11) {
                showTopSnackBar("请输入手机号")
                return@setOnClickListener
            }
            // The lockout starts as soon as the dialog opens, whatever the dialog later does.
            countDownTimer.start()
            // The dialog cannot be dismissed by back or outside taps. It gets the phone number as
            // it reads at click time.
            PhoneCodeDialog().apply {
                isCancelable = false
                phone = this@LoginActivity.b.editTextPhone.text.toString()
            }.show(supportFragmentManager, "PhoneCodeDialog")
        }
        b.materialButton.setOnClickListener {
            // A second guard: afterTextChanged already keeps the button disabled while the box is
            // unchecked.
            if (!b.checkbox.isChecked) {
                showToast("请同意志愿一点通用户注册协议，用户个人信息保护政策和儿童个人信息保护规范")
                return@setOnClickListener
            }
            showCenterProgressDialog("登录中")
            // Sends the typed phone and code, with null as the third argument. The progress dialog
            // is hidden by the userInfo or completeHttp observer.
            userViewModel.login(b.editTextPhone.text.toString(), b.editTextPhoneCode.text.toString(), null)
        }
        userViewModel.userInfo.observe(this) {
            dismissCenterProgressDialog()
            showToast("登录成功")
            // If the user is null or the role is anything other than "101", the VIP screen opens.
            // A null user gives null != "101", which is true.
            if (UserSp.user?.role != "101") Navigation.startIsVipActivity(VipCenterActivity::class.java)
            // This can fire in addition to the line above, so both screens may open. A null user
            // gives null == 0, which is false, so nothing opens.
            if (UserSp.user?.isPerfect == 0) Navigation.startActivityTop(UserPerfectVolunteerActivity::class.java)
            finish()
        }
        b.textViewPassword.setOnClickListener {
            // Request code 1 is what onActivityResult matches to close this screen.
            Navigation.startActivity(LoginPasswordActivity::class.java, requestCode = 1)
        }
        b.textViewAgreement1.setOnClickListener { startWeb("用户注册协议", "registrationAgreement") }
        b.textViewAgreement2.setOnClickListener { startWeb("用户个人信息保护政策", "protectionPolic") }
        b.textViewAgreement3.setOnClickListener { startWeb("儿童个人信息保护规则", "protectionRules") }
        // Reuses the text-watcher rule so that checking or unchecking the box re-evaluates the
        // login button at once.
        b.checkbox.setOnCheckedChangeListener { _, _ -> afterTextChanged(null) }
        userViewModel.completeHttp.observe(this) {
            dismissCenterProgressDialog()
        }
        userViewModel.errorHttp.observe(this) {
            // Each error object shows itself as a toast; the progress dialog is left to
            // completeHttp.
            it.showToast()
        }
    }

    private fun startWeb(title: String, path: String) {
        val bundle = Bundle()
        bundle.putString("title", title)
        // The path argument is appended to a fixed base URL and passed with the title to
        // WebActivity.
        bundle.putString("url", "https://agreement.example/app/$path")
        Navigation.startActivity(WebActivity::class.java, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The password screen answers RESULT_OK after its own login.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) finish()
    }

    override fun afterTextChanged(s: Editable?) {
        // Example: an 11-character number with code "1234" and the box unchecked leaves the button
        // disabled. Checking the box enables it.
        b.materialButton.isEnabled =
            b.editTextPhone.length() == 11 && b.editTextPhoneCode.length() != 0 && b.checkbox.isChecked
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to views after the activity is destroyed.
        countDownTimer.cancel()
    }
}
