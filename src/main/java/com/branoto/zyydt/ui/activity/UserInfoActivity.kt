/*
 * Edits the signed-in user's profile, drawing fields from the cached UserSp user and sending
 * changes back through the view model. Each onResume draws the cached values and then requests
 * fresh user info, and that info's arrival redraws the fields again. The screen closes if the
 * token or user is missing. A school picked in the dialog is held in schoolId and sent with the
 * class and name text when Save is tapped, and a successful save closes the screen. The phone and
 * password rows open their own screens.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.branoto.base.utils.showToast
import com.branoto.zyydt.databinding.ActivityUserInfoBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.SelectSchoolDialog
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {
    private val userViewModel by viewModels<UserViewModel>()
    /**
     * Null until setUser or the school dialog fills it, and passed unchanged to changeUserInfo.
     */
    private var schoolId: String? = null

    override fun getLayoutContent(): ActivityUserInfoBinding = ActivityUserInfoBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "修改资料"
        b.appBarLayout.textViewEnd.text = "保存"

        b.linearLayoutSchool.setOnClickListener {
            val dialog = SelectSchoolDialog()
            dialog.setOnClickListener { _, _, _, school ->
                schoolId = school.id
                b.textViewSchool.text = school.name
            }
            dialog.show(supportFragmentManager,"SelectSchoolDialog")
        }

        b.appBarLayout.textViewEnd.setOnClickListener {
            userViewModel.changeUserInfo(schoolId,b.editTextClass.text.toString(),b.editTextName.text.toString())
        }
        userViewModel.changeUserInfo.observe(this){
            showToast("修改成功")
            finish()
        }
        b.linearLayoutPhone.setOnClickListener {
            Navigation.startIsPerfectActivity(ChangeUserPhone1Activity::class.java)
        }
        b.linearLayoutPassword.setOnClickListener {
            // A null user does not compare equal to 0, so it opens the change-password screen
            // rather than the set-password one.
            if(UserSp.user?.isSetPassword == 0) {
                Navigation.startIsLoginActivity(SetUserPasswordActivity::class.java)
            } else {
                Navigation.startIsLoginActivity(ChangeUserPasswordActivity::class.java)
            }
        }
        userViewModel.userInfo.observe(this) {
            setUser()
        }
    }

    override fun onResume() {
        super.onResume()
        setUser()
        userViewModel.getUserInfo_2()
    }

    /**
     * Also overwrites schoolId and the class and name inputs, so any unsaved edits are replaced
     * every time this runs, on resume and on each userInfo update.
     */
    private fun setUser(){
        if(UserSp.token.isNullOrEmpty() || UserSp.user == null) {
            finish()
        } else {
            // Reset to hidden first, so only a user with isPerfect == 1 shows the marker and the
            // "province | year" text.
            b.imageViewAddress.visibility = View.INVISIBLE
            if (UserSp.user?.isPerfect == 1) {
                b.imageViewAddress.visibility = View.VISIBLE
                b.textViewAddress.text = "${UserSp.user?.provinceName} | ${UserSp.user?.year}"
            }
            b.textViewPhone.text = UserSp.user?.phoneHide
            b.textViewSchool.text = UserSp.user?.schoolName
            b.editTextClass.setText(UserSp.user?.className)
            b.editTextName.setText(UserSp.user?.name)

            schoolId = UserSp.user?.schoolId

            if (UserSp.user?.isSetPassword == 0) {
                b.textViewIsSetPassword.hint = "未设置"
            } else {
                b.textViewIsSetPassword.hint = "已设置"
            }
        }
    }
}
