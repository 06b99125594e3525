/*
 * Provides a password change form with three fields. The activity itself acts as the TextWatcher
 * for all three fields and enables the submit button only while none of them is empty. Submitting
 * passes the raw text of the three fields to UserViewModel. A success closes the screen, and a
 * failure only closes the progress dialog.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.branoto.base.utils.showToast
import com.branoto.zyydt.databinding.ActivityChangeUserPasswordBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.base.BaseActivity

class ChangeUserPasswordActivity : BaseActivity<ActivityChangeUserPasswordBinding>(),
    TextWatcher {


    private val userViewModel by viewModels<UserViewModel>()
    override fun getLayoutContent(): ActivityChangeUserPasswordBinding =
        ActivityChangeUserPasswordBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "修改密码"
        b.editTextPassword.addTextChangedListener(this)
        b.editTextPassword1.addTextChangedListener(this)
        b.editTextPassword2.addTextChangedListener(this)
        b.materialButton.setOnClickListener {
            //修改密码
            showCenterProgressDialog("修改密码中")
            // The three values are passed in field order: editTextPassword, editTextPassword1,
            // editTextPassword2. They are sent without any local check beyond non-emptiness.
            userViewModel.changePassword(
                b.editTextPassword.text.toString(),
                b.editTextPassword1.text.toString(),
                b.editTextPassword2.text.toString()
            )
        }

        userViewModel.changePassword.observe(this) {
            showToast("修改密码成功！")
            dismissCenterProgressDialog()
            finish()
        }
        // On failure the screen stays open with the typed text kept, so the user can retry.
        userViewModel.changePasswordErrorHttp.observe(this) {
            dismissCenterProgressDialog()
        }

    }


    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * This re-checks all three fields after every edit, not just the one changed. For example,
     * with lengths 4, 6 and 0 the button stays disabled until the third field gets a character.
     */
    override fun afterTextChanged(p0: Editable?) {
        b.materialButton.isEnabled =
            b.editTextPassword.length() != 0 && b.editTextPassword1.length() != 0 &&
                    b.editTextPassword2.length() != 0
    }


}
