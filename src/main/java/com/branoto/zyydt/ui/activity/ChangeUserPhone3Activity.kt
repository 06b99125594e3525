/*
 * Final step of the phone change: shows the number passed under "phone" by the previous step as
 * the next login account, and closes when the button is tapped.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import com.branoto.zyydt.databinding.ActivityChangeUserPhone3Binding
import com.branoto.zyydt.ui.base.BaseActivity

/**
 * 3.替换手机号 第三步
 *
 */
class ChangeUserPhone3Activity : BaseActivity<ActivityChangeUserPhone3Binding>() {

    override fun getLayoutContent(): ActivityChangeUserPhone3Binding {
        return ActivityChangeUserPhone3Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.textViewPhone.text = "下次登录请使用新账号：${intent?.extras?.getString("phone")}"

        b.materialButton.setOnClickListener { finish() }
    }
}
