/*
 * Lets a user activate a membership with a card number and a password. Both input fields use this
 * activity as their TextWatcher, which keeps the button enabled only while both are non-empty.
 * Pressing the button shows a progress dialog and sends both texts to VipViewModel. The dialog
 * closes when completeHttp emits, and the screen finishes when userInfo emits.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.branoto.zyydt.databinding.ActivityVipActivationBinding
import com.branoto.zyydt.model.VipViewModel
import com.branoto.zyydt.ui.base.BaseActivity

/**
 * 会员激活
 */
class VipActivationActivity : BaseActivity<ActivityVipActivationBinding>(), TextWatcher {
    override fun getLayoutContent(): ActivityVipActivationBinding {
        return ActivityVipActivationBinding.inflate(layoutInflater)
    }

    override fun addFmView() {
    }

    private val vipViewModel by viewModels<VipViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "激活VIP"

        b.editTextNumber.addTextChangedListener(this)
        b.editTextPassword.addTextChangedListener(this)
        b.materialButton.setOnClickListener {
            showCenterProgressDialog("激活中")
            vipViewModel.activationVipCard(
                b.editTextNumber.text.toString(),
                b.editTextPassword.text.toString()
            )
        }

        // Any emission of userInfo closes the screen; the emitted value itself is not checked.
        vipViewModel.userInfo.observe(this) {
            //激活成功，返回上个页面
            finish()
        }

        vipViewModel.completeHttp.observe(this) {
            dismissProgressDialog()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // The changed Editable is ignored and both fields are read again, because the one watcher
        // serves both inputs.
        b.materialButton.isEnabled =
            !b.editTextNumber.text.isNullOrEmpty() && !b.editTextPassword.text.isNullOrEmpty()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
