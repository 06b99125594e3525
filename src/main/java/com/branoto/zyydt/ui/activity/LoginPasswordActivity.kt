/*
 * Runs a sign-in screen that takes a phone number and a second input, then hands them to
 * userViewModel.login. The activity watches both inputs itself and enables the login button only
 * while the inputs are valid and the agreement checkbox is ticked. Login results come back through
 * three LiveData observers set up in onCreate: userInfo on success, completeHttp on completion,
 * and errorHttp on failure. On success the screen may open follow-up screens, returns RESULT_OK to
 * its caller and closes. Agreement links open WebActivity with a title and url bundle.
 */
package com.branoto.zyydt.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.branoto.base.utils.StatusBarUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.databinding.ActivityLoginPasswordBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp

/**
 * Implements TextWatcher so one afterTextChanged can re-check the button rule for both inputs.
 */
class LoginPasswordActivity : BaseActivity<ActivityLoginPasswordBinding>(), TextWatcher {
    private val userViewModel: UserViewModel by viewModels()

    override fun getLayoutContent(): ActivityLoginPasswordBinding {
        return ActivityLoginPasswordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarNight(this, true)
        b.materialToolbar.setNavigationIconTint(Color.BLACK)
        b.editTextPhone.addTextChangedListener(this)
        b.editTextPhoneCode.addTextChangedListener(this)
        b.materialButton.setOnClickListener {
            // Login proceeds only with the agreement ticked, regardless of the button's enabled
            // state.
            if (!b.checkbox.isChecked) {
                showToast("请同意志愿一点通用户注册协议，用户个人信息保护政策和儿童个人信息保护规范")
                return@setOnClickListener
            }
            showCenterProgressDialog("登录中")
            userViewModel.login(b.editTextPhone.text.toString(), b.editTextPhoneCode.text.toString())
        }
        // Routing reads UserSp.user instead of the emitted value, so it relies on UserSp already
        // holding the new user. Both follow-up screens can start, since the checks are
        // independent.
        userViewModel.userInfo.observe(this) {
            dismissCenterProgressDialog()
            showToast("登录成功")
            if (UserSp.user?.role != "101") Navigation.startIsVipActivity(VipCenterActivity::class.java)
            if (UserSp.user?.isPerfect == 0) Navigation.startActivityTop(UserPerfectVolunteerActivity::class.java)
            // The result tells the caller that sign-in succeeded before this screen closes.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        b.textViewAgreement1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "用户注册协议")
            bundle.putString("url", "https://agreement.example/docs/registrationAgreement")
            Navigation.startActivity(WebActivity::class.java, bundle)
        }
        b.textViewAgreement2.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "用户个人信息保护政策")
            bundle.putString("url", "https://agreement.example/docs/protectionPolic")
            Navigation.startActivity(WebActivity::class.java, bundle)
        }
        b.textViewAgreement3.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "儿童个人信息保护规则")
            bundle.putString("url", "https://agreement.example/docs/protectionRules")
            Navigation.startActivity(WebActivity::class.java, bundle)
        }
        b.textViewForgetPassword.setOnClickListener {
            Navigation.startActivityTop(ForgetPasswordActivity::class.java)
        }
        // Uses the same rule as afterTextChanged, so both copies must change together.
        b.checkbox.setOnCheckedChangeListener { _, _ ->
            b.materialButton.isEnabled =
                b.editTextPhone.length() == 11 && b.editTextPhoneCode.length() != 0 && b.checkbox.isChecked
        }

        userViewModel.completeHttp.observe(this) {
            dismissProgressDialog()
        }
        // Failures only show a toast.
        userViewModel.errorHttp.observe(this) {
            it.showToast()
        }
    }

    /**
     * Requires exactly 11 characters of phone number, so a 10-digit entry keeps the button
     * disabled. The second input must not be empty.
     */
    override fun afterTextChanged(s: Editable?) {
        b.materialButton.isEnabled =
            b.editTextPhone.length() == 11 && b.editTextPhoneCode.length() != 0 && b.checkbox.isChecked
    }

    /**
     * Left empty because the TextWatcher interface requires it.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
