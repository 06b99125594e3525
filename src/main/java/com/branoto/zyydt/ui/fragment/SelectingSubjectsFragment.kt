/*
 * Entry screen for subject selection. The header opens the settings activity. Three tiles open
 * their activities only once a province is saved in preferences, and show a toast otherwise. On
 * load, a user without a token or a user record is sent to login, and a logged-in user without a
 * saved province is sent straight to settings. On each resume, the header text is rebuilt from the
 * login state and the saved province, level and year.
 */
package com.branoto.zyydt.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.branoto.base.utils.SpUtil
import com.branoto.zyydt.databinding.FragmentSelectingSubjectsBinding
import com.branoto.zyydt.ui.activity.LoginActivity
import com.branoto.zyydt.ui.activity.SelectingSubjectsSchoolActivity
import com.branoto.zyydt.ui.activity.SelectingSubjectsSelectActivity
import com.branoto.zyydt.ui.activity.SelectingSubjectsSetActivity
import com.branoto.zyydt.ui.activity.SelectingSubjectsSpecialActivity
import com.branoto.zyydt.ui.base.BaseFragment
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp

class SelectingSubjectsFragment : BaseFragment<FragmentSelectingSubjectsBinding>() {
    override fun getLayoutContent(): FragmentSelectingSubjectsBinding = FragmentSelectingSubjectsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b.linearLayout.setOnClickListener {
            Navigation.startIsVipActivity(SelectingSubjectsSetActivity::class.java)
        }
        b.frameLayout1.setOnClickListener {
            // All three tiles share this guard, and it checks only the province key, not the level
            // or year.
            if(SpUtil.getStringValue("SelectingSubjectsProvince").isNullOrEmpty()) {
                showToast("请先设置我的选科")
            }else{
                Navigation.startIsVipActivity(SelectingSubjectsSelectActivity::class.java)
            }
        }
        b.frameLayout2.setOnClickListener {
            if(SpUtil.getStringValue("SelectingSubjectsProvince").isNullOrEmpty()) {
                showToast("请先设置我的选科")
            }else{
                Navigation.startIsVipActivity(SelectingSubjectsSchoolActivity::class.java)
            }
        }
        b.frameLayout3.setOnClickListener {
            if(SpUtil.getStringValue("SelectingSubjectsProvince").isNullOrEmpty()) {
                showToast("请先设置我的选科")
            }else{
                Navigation.startIsVipActivity(SelectingSubjectsSpecialActivity::class.java)
            }
        }
    }

    override fun onLoad() {
        super.onLoad()
        // Login is checked first, so a logged-out user goes to login even if a province is saved.
        if(UserSp.token.isNullOrEmpty() || UserSp.user == null){
            Navigation.startActivityTop(LoginActivity::class.java)
        }else if(SpUtil.getStringValue("SelectingSubjectsProvince").isNullOrEmpty()){
            Navigation.startIsVipActivity(SelectingSubjectsSetActivity::class.java)
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        if(UserSp.token.isNullOrEmpty() || UserSp.user == null){
            b.textView.text = "请登录"
        }else{
            // This prompt stays unless all three values are non-null. For example, a saved
            // province with no saved level keeps the prompt.
            b.textView.text = "请填写数据"
            val sheng = SpUtil.getStringValue("SelectingSubjectsProvince")
            val level = SpUtil.getStringValue("SelectingSubjectsLevel")
            val year = SpUtil.getStringValue("SelectingSubjectsYear")
            // An empty string passes this null check, unlike the isNullOrEmpty checks on the
            // province elsewhere in this screen.
            if(sheng != null && level != null && year != null){
                b.textView.text = "我的：$sheng | $level | $year"
            }
        }
    }
}
