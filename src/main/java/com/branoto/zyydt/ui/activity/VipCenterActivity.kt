/*
 * Shows a membership screen: a fixed list of privileges under a title row, and a header that
 * reflects the stored user's login and VIP state. Both adapters are filled in the initializer and
 * chained into one ConcatAdapter, so the title row sits above the privilege rows. onResume asks
 * UserViewModel for fresh user info when a token is stored, then redraws at once from UserSp. The
 * userInfo observer redraws again when data arrives, but setUser reads only UserSp, so each redraw
 * shows whatever that store holds at that moment.
 */
package com.branoto.zyydt.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.branoto.base.utils.loadCircleCrop
import com.branoto.base.utils.StatusBarUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.VipCenter
import com.branoto.zyydt.databinding.ActivityVipCenterBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.adapter.VipCenterAdapter
import com.branoto.zyydt.ui.adapter.VipCenterTitleAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.UserSp

class VipCenterActivity : BaseActivity<ActivityVipCenterBinding>() {

    private val userViewModel: UserViewModel by viewModels()

    private val vipCenterTitleAdapter: VipCenterTitleAdapter = VipCenterTitleAdapter()
    private val vipCenterAdapter: VipCenterAdapter = VipCenterAdapter()
    private val concatAdapter: ConcatAdapter

    /**
     * The initializer runs at construction, before onCreate, so both adapters already hold their
     * rows when the RecyclerView gets the ConcatAdapter. The first four entries pass false and the
     * last six pass true.
     */
    init {
        concatAdapter = ConcatAdapter()
        vipCenterTitleAdapter.refresh(mutableListOf("VIP会员特权"))
        concatAdapter.addAdapter(vipCenterTitleAdapter)
        concatAdapter.addAdapter(vipCenterAdapter)
        val vipCenters: MutableList<VipCenter> = arrayListOf()
        vipCenters.add(VipCenter("院校信息库", false))
        vipCenters.add(VipCenter("专业信息库", false))
        vipCenters.add(VipCenter("职业信息库", false))
        vipCenters.add(VipCenter("学业测评", false))
        vipCenters.add(VipCenter("招生计划", true))
        vipCenters.add(VipCenter("选科系统", true))
        vipCenters.add(VipCenter("志愿填报", true))
        vipCenters.add(VipCenter("职业生涯测评", true))
        vipCenters.add(VipCenter("历年分数", true))
        vipCenters.add(VipCenter("心灵FM", true))
        vipCenterAdapter.refresh(vipCenters)
    }

    override fun getLayoutContent(): ActivityVipCenterBinding {
        return ActivityVipCenterBinding.inflate(layoutInflater)
    }

    override fun isTopStatusBarHeight(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatusBarNight(this, false)
        b.appBarLayout.apply {
            viewToolbar.visibility = View.GONE
            textViewToolbar.text = "会员中心"
            imageViewToolbar.setBackgroundColor(Color.BLACK)
            textViewToolbar.setTextColor(Color.WHITE)
            materialToolbar.setNavigationIconTint(Color.WHITE)
        }

        b.recyclerView.layoutManager = LinearLayoutManager(this@VipCenterActivity)
        b.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
            this@VipCenterActivity,
            R.anim.layout_fall_down
        )
        // The layout animation runs when the list first lays out the rows the initializer added.
        b.recyclerView.adapter = concatAdapter


        // Both the end text and the main button open their target through
        // Navigation.startIsLoginActivity, which takes the Activity class to start.
        b.appBarLayout.textViewEnd.text = "激活"
        b.appBarLayout.textViewEnd.setOnClickListener {
            Navigation.startIsLoginActivity(VipActivationActivity::class.java)
        }
        b.materialButton.setOnClickListener {
            Navigation.startIsLoginActivity(VipOrderActivity::class.java)
        }

        // The emitted value is ignored and the header is rebuilt from UserSp.
        userViewModel.userInfo.observe(this) {
            setUser()
        }
    }

    override fun onResume() {
        super.onResume()

        // A reload is requested only when a token is stored. setUser runs either way, so a
        // logged-out user sees the sign-in header without waiting for any result.
        if (!TextUtils.isEmpty(UserSp.token)) {
            userViewModel.getUserInfo_2()
        }
        setUser()
    }

    /**
     * Each call first resets the button text, tag text and VIP badge to their non-member defaults,
     * so the branches below only override what differs.
     */
    private fun setUser() {

        b.materialButton.text = "立即开通会员"
        b.textViewVipTag.text = "开通VIP会员"
        b.textViewVip.visibility = View.GONE

        // The user counts as logged in only when the token is non-empty and getUser() returns
        // non-null. If either is missing, the sign-in branch runs.
        if (!TextUtils.isEmpty(UserSp.token) && UserSp.getUser() != null) {
            b.textViewName.text = UserSp.getUser()?.phoneHide
            b.imageViewHead.loadCircleCrop("", R.mipmap.ic_user, R.mipmap.ic_user)
            b.textViewLabel.text = "您还不是VIP会员哦"

            // The member view applies only when role equals the string "101". Any other role, or a
            // null user, keeps the non-member label set above. For example, role "100" leaves the
            // label as the not-a-member text.
            if (UserSp.getUser()?.role == "101") {
                b.textViewVip.visibility = View.VISIBLE
                b.textViewVipTag.text = "VIP会员"
                b.textViewLabel.text = "会员到期时间：${UserSp.getUser()?.expirationTime}"
                b.materialButton.text = "续会"
                b.materialButton.visibility = View.GONE
                b.appBarLayout.textViewEnd.visibility = View.GONE
            }
        } else {
            b.textViewName.text = "登录/注册"
            b.textViewLabel.text = "登录/注册"
            b.imageViewHead.loadCircleCrop("", R.mipmap.ic_user_error, R.mipmap.ic_user_error)
        }
    }
}
