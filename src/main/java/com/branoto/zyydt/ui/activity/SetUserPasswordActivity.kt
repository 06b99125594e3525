/*
 * Lets the user set a new password. Typing in the password field switches the submit button on or
 * off. Pressing the button shows a progress dialog and passes the text to
 * UserViewModel.setPassword. Two LiveData observers close that dialog, one on success and one on
 * an HTTP error. The activity registers itself as the field's TextWatcher, and only
 * afterTextChanged does any work.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.branoto.base.utils.showToast
import com.branoto.zyydt.databinding.ActivitySetUserPasswordBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.base.BaseActivity

class SetUserPasswordActivity : BaseActivity<ActivitySetUserPasswordBinding>(),
    TextWatcher {

    private val userViewModel: UserViewModel by viewModels()

    override fun getLayoutContent(): ActivitySetUserPasswordBinding =
        ActivitySetUserPasswordBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        b.appBarLayout.textViewToolbar.text = "设置密码"

        b.editTextPassword.addTextChangedListener(this)

        b.materialButton.setOnClickListener {
            // The dialog stays open until one of the setPassword or setPasswordErrorHttp observers
            // below dismisses it.
            showCenterProgressDialog("设置密码中")
            userViewModel.setPassword(
                b.editTextPassword.text.toString()
            )
        }

        // On success the activity toasts, closes the dialog and finishes, returning to the
        // previous screen.
        userViewModel.setPassword.observe(this) {
            showToast("设置密码成功！")
            dismissCenterProgressDialog()
            finish()
        }

        // On an error the dialog is closed but the activity stays open, so the user can edit the
        // text and press the button again.
        userViewModel.setPasswordErrorHttp.observe(this) {
            dismissCenterProgressDialog()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // For example, clearing the field to length 0 disables the button, and typing one
        // character enables it again.
        b.materialButton.isEnabled = b.editTextPassword.length() != 0
    }

}
