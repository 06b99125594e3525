/*
 * Drives the settings screen. It shows the current theme, app version and cache size, and opens
 * the theme, agreement, about and account-cancellation screens. Cache clearing and logout each go
 * through a TipDialog confirmation first. setUser sets the visibility of the account-cancellation
 * row and the logout button from the stored token and user. It runs on every onStart and again
 * when the view model's completeHttp fires after logout, so the screen follows login changes made
 * here or on other screens.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.branoto.base.utils.AppUtil
import com.branoto.zyydt.databinding.ActivitySetBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.dialog.OutDialog
import com.branoto.zyydt.ui.dialog.TipDialog
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp

class SetActivity : BaseActivity<ActivitySetBinding>() {

    private val userViewModel: UserViewModel by viewModels()

    override fun getLayoutContent(): ActivitySetBinding {
        return ActivitySetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "系统设置"

        b.textViewTheme.text = UserSp.getTheme().name

        b.textViewVersion.text = "v" + AppUtil.getVersionName()
        // Read once here and read again only after a confirmed cache clear.
        b.textViewCache.text = AppUtil.getCacheSize()

        b.frameLayoutTheme.setOnClickListener {
            Navigation.startActivity(ThemeActivity::class.java)
        }
        b.frameLayoutAccountCancellation.setOnClickListener {
            OutDialog().apply {
                // Navigation goes through startIsLoginActivity, not startActivity, and only after
                // the OutDialog callback fires.
                onClickListener = object : OutDialog.OnClickListener { override fun onClick(view: View) {
                    Navigation.startIsLoginActivity(AccountCancellationActivity::class.java)
                }}
            }.show(supportFragmentManager, "OutDialog")
        }
        b.frameLayoutAccountAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "用户注册协议")
            bundle.putString("url", "https://agreement.example/app/registrationAgreement")
            Navigation.startActivity(WebActivity::class.java, bundle)
        }
        b.frameLayoutAccountPrivacy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "用户个人信息保护政策")
            bundle.putString("url", "https://agreement.example/app/protectionPolic")
            Navigation.startActivity(WebActivity::class.java, bundle)
        }
        b.frameLayoutAccountChildren.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "儿童个人信息保护规则")
            bundle.putString("url", "https://agreement.example/app/protectionRules")
            Navigation.startActivity(WebActivity::class.java, bundle)
        }
        b.frameLayoutAbout.setOnClickListener {
            Navigation.startActivity(AboutActivity::class.java)
        }
        b.frameLayoutVersion.setOnClickListener {}
        b.frameLayoutCache.setOnClickListener {
            TipDialog().apply {
                setTitle("是否清除缓存？")
                setOnClickListener(object : TipDialog.OnClickListener {
                    override fun onClickPositive(view: View) {
                        // Re-reads the size after clearing so the label shows what is left.
                        // Qualifying b with this@SetActivity makes it refer to the activity's
                        // binding inside the dialog's scope.
                        AppUtil.clearCache()
                        this@SetActivity.b.textViewCache.text = AppUtil.getCacheSize()
                    }

                    override fun onClickCancel(view: View) {}
                })
            }.show(supportFragmentManager, "TipDialog")
        }

        b.materialButton.setOnClickListener {
            TipDialog().apply {
                setTitle("是否退出登录？")
                setOnClickListener(object : TipDialog.OnClickListener {
                    override fun onClickPositive(view: View) {
                        // The progress dialog stays up until completeHttp fires and its observer
                        // dismisses it.
                        this@SetActivity.showCenterProgressDialog("退出中")
                        userViewModel.out()
                    }

                    override fun onClickCancel(view: View) {}
                })
            }.show(supportFragmentManager, "TipDialog")
        }

        // After logout completes, setUser runs again, so the row and button hide if the stored
        // token or user is now gone.
        userViewModel.completeHttp.observe(this) {
            dismissProgressDialog()
            setUser()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible, for example when returning from account
        // cancellation, so the row and button match the stored login state.
        setUser()
    }

    private fun setUser() {
        // Both a non-empty token and a stored user are needed. If either is missing, the phone
        // label is cleared and the row and button are hidden.
        if (UserSp.getToken().isNullOrEmpty() || UserSp.getUser() == null) {
            b.textViewAccountCancellation.text = ""
            b.frameLayoutAccountCancellation.visibility = View.GONE
            b.materialButton.visibility = View.GONE
        } else {
            b.textViewAccountCancellation.text = UserSp.getUser()?.phoneHide
            b.frameLayoutAccountCancellation.visibility = View.VISIBLE
            b.materialButton.visibility = View.VISIBLE
        }
    }
}
