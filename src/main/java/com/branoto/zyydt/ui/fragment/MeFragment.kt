/*
 * Shows the "me" tab: a profile header, a grid of four counter tiles, an eye-care switch and links
 * to other screens. Login state is read from UserSp, which holds a token and a user. When both are
 * present, UserViewModel is asked for user info and counts. Its LiveData results flow back into
 * setUser and the tile adapter, and the completeHttp signal ends the pull-to-refresh. Views are
 * set up in onViewCreated, and onResume repaints the header from UserSp and asks for fresh data
 * each time the tab returns.
 */
package com.branoto.zyydt.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.branoto.base.utils.DisplayUtil
import com.branoto.base.utils.StatusBarUtil
import com.branoto.base.utils.ThemeUtil
import com.branoto.base.utils.loadCircleCrop
import com.branoto.zyydt.R
import com.branoto.zyydt.bean.UserState
import com.branoto.zyydt.databinding.FragmentMeBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.activity.CustomerServiceActivity
import com.branoto.zyydt.ui.activity.FeedbackActivity
import com.branoto.zyydt.ui.activity.SetActivity
import com.branoto.zyydt.ui.activity.UserElectiveActivity
import com.branoto.zyydt.ui.activity.UserEvaluationActivity
import com.branoto.zyydt.ui.activity.UserFollowActivity
import com.branoto.zyydt.ui.activity.UserInfoActivity
import com.branoto.zyydt.ui.activity.UserMatchingSchoolListActivity
import com.branoto.zyydt.ui.activity.VipCenterActivity
import com.branoto.zyydt.ui.adapter.UserStateAdapter
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.base.BaseFragment
import com.branoto.zyydt.utils.Navigation
import com.branoto.zyydt.utils.ThemeMode
import com.branoto.zyydt.utils.UserSp

class MeFragment : BaseFragment<FragmentMeBinding>() {
    private val userViewModel: UserViewModel by viewModels()
    /**
     * The adapter starts with four zero-count tiles, so the grid has content before any request
     * answers.
     */
    private val userStateAdapter = UserStateAdapter().apply {
        refresh(
            mutableListOf(
                UserState("意向志愿", 0),
                UserState("选科收藏", 0),
                UserState("我的关注", 0),
                UserState("测评报告", 0)
            )
        )
        // Clicks are routed by comparing the tile title text, so titles built in setUser and the
        // getPlane observer must match these strings exactly; any other title does nothing.
        setOnClickListener { _, _, bean ->
            when (bean.title) {
                "意向志愿" -> Navigation.startIsLoginActivity(UserMatchingSchoolListActivity::class.java)
                "我的关注" -> Navigation.startIsLoginActivity(UserFollowActivity::class.java)
                "测评报告" -> Navigation.startIsLoginActivity(UserEvaluationActivity::class.java)
                "选科收藏" -> Navigation.startIsLoginActivity(UserElectiveActivity::class.java)
                else -> {}
            }
        }
    }
    override fun getLayoutContent(): FragmentMeBinding {
        return FragmentMeBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Top padding is the status bar height plus 12dp, so the header sits below the status bar
        // drawn over the content.
        b.frameLayoutToolbar.setPadding(0, DisplayUtil.getStatusBarHeight() + DisplayUtil.dp2px(12f), 0, 0)

        // Four columns puts the four counter tiles on a single row.
        b.recyclerViewItem.layoutManager = GridLayoutManager(context, 4)
        b.recyclerViewItem.adapter = userStateAdapter
        setUserEyeCare()
        initViewListener()
    }

    override fun onResume() {
        super.onResume()
        setUser()
        // The header is repainted on every resume from stored state; network refresh only happens
        // when both a token and a user are stored.
        if (!UserSp.token.isNullOrEmpty() && UserSp.user != null) {
            userViewModel.getUserInfo_2()
            userViewModel.getPlane()
        }
    }

    private fun initToolbar() {
        b.appBarLayout.appBarLayout.alpha = 0f
        b.appBarLayout.textViewToolbar.text = "我的"

        // Toolbar height is the theme's actionBarSize plus the status bar height, falling back to
        // 50dp plus the status bar when no context is attached; this value is also the scroll
        // distance for the fade.
        val actionBarSize = context?.let {
            ThemeUtil.getDimensionPixelSize(it, R.attr.actionBarSize) + DisplayUtil.getStatusBarHeight()
        } ?: (DisplayUtil.dp2px(50f) + DisplayUtil.getStatusBarHeight())
        b.appBarLayout.materialToolbar.layoutParams.height = actionBarSize

        // Fades the overlay app bar in with scroll; in the white theme the status bar style is
        // switched only once the bar is fully opaque.
        b.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            when {
                scrollY <= 0 -> {
                    b.appBarLayout.appBarLayout.alpha = 0f
                    if (UserSp.theme == ThemeMode.WHITE) activity?.let { StatusBarUtil.setStatusBarNight(it, false) }
                }
                scrollY in 1 until actionBarSize -> {
                    // Alpha grows linearly, e.g. with actionBarSize 200 and scrollY 50 the bar
                    // gets alpha 0.25.
                    b.appBarLayout.appBarLayout.alpha = 1f * (scrollY.toFloat() / actionBarSize.toFloat())
                    if (UserSp.theme == ThemeMode.WHITE) activity?.let { StatusBarUtil.setStatusBarNight(it, false) }
                }
                else -> {
                    // Reached once scrollY is at least actionBarSize, so the bar stays fully shown
                    // for any further scroll.
                    b.appBarLayout.appBarLayout.alpha = 1f
                    if (UserSp.theme == ThemeMode.WHITE) activity?.let { StatusBarUtil.setStatusBarNight(it, true) }
                }
            }
        }
    }

    private fun setUserEyeCare() {
        b.switchMaterial.isChecked = UserSp.isUserEyeCare()
        // The new choice is saved first so that the host activity's setUserEyeCare reads the
        // updated value.
        b.switchMaterial.setOnCheckedChangeListener { _, isChecked ->
            UserSp.setUserEyeCare(isChecked)
            (activity as BaseActivity<*>?)?.setUserEyeCare()
        }
    }

    private fun initViewListener() {
        // Tapping anywhere on the header acts like tapping the edit button.
        b.frameLayoutToolbar.setOnClickListener {
            b.imageButtonEdit.performClick()
        }

        b.imageButtonEdit.setOnClickListener {
            Navigation.startIsPerfectActivity(UserInfoActivity::class.java)
        }

        b.linearLayoutVip.setOnClickListener {
            Navigation.startActivity(VipCenterActivity::class.java)
        }

        b.linearLayoutFeedback.setOnClickListener {
            Navigation.startActivity(FeedbackActivity::class.java)
        }

        b.linearLayoutSettings.setOnClickListener {
            Navigation.startActivity(SetActivity::class.java)
        }

        b.cardViewCustomerService.setOnClickListener {
            Navigation.startActivity(CustomerServiceActivity::class.java)
        }

        b.cardViewCustomerPhone.setOnClickListener {
            Navigation.callPhone("4000000000")
        }

        // Pull-to-refresh issues both requests again; the spinner is stopped by the completeHttp
        // observer, not here.
        b.smartRefreshLayout.setOnRefreshListener {
            userViewModel.getUserInfo_2()
            userViewModel.getPlane()
        }

        // setUser ignores the emitted value and rereads UserSp.
        userViewModel.userInfo.observe(viewLifecycleOwner) {
            setUser()
        }

        userViewModel.getPlane.observe(viewLifecycleOwner) {
            userStateAdapter.refresh(
                mutableListOf(
                    UserState("意向志愿", it.intentionVolunteer),
                    UserState("选科收藏", it.electiveCount),
                    UserState("我的关注", it.attention),
                    UserState("测评报告", it.reviewCount)
                )
            )
        }

        userViewModel.completeHttp.observe(viewLifecycleOwner) {
            b.smartRefreshLayout.finishRefresh()
        }

        // The first fetch is issued here, right after the observers are attached, and only when
        // logged in.
        if (!UserSp.token.isNullOrEmpty() && UserSp.user != null) {
            userViewModel.getUserInfo_2()
            userViewModel.getPlane()
        }
    }

    private fun setUser() {
        // In the logged-in branch, defaults are applied first and then overridden: role "101"
        // shows the VIP badge, and isPerfect equal to 1 replaces the prompt with "province |
        // year".
        if (!UserSp.token.isNullOrEmpty() && UserSp.user != null) {
            b.frameLayoutVip.visibility = View.GONE
            b.textViewName.text = UserSp.user?.phoneHide
            b.imageViewHead.loadCircleCrop("", R.mipmap.ic_user, R.mipmap.ic_user)
            b.textViewLabel.text = "请完善信息"
            if (UserSp.user?.role == "101") {
                b.frameLayoutVip.visibility = View.VISIBLE
                b.textViewVip.text = "VIP会员"
            }
            if (UserSp.user?.isPerfect == 1) {
                b.textViewLabel.text = "${UserSp.user?.provinceName} | ${UserSp.user?.year}"
            }
        } else {
            // When logged out, the header switches to login prompts and the tiles are reset to
            // zero, so counts from an earlier session are no longer shown.
            b.textViewVip.text ="开通VIP会员"
            b.textViewName.text ="登录/注册"
            b.textViewLabel.text ="登录/注册"
            b.frameLayoutVip.visibility = View.GONE
            b.imageViewHead.loadCircleCrop("", R.mipmap.ic_user_error, R.mipmap.ic_user_error)
            userStateAdapter.refresh(
                mutableListOf(
                    UserState("意向志愿", 0),
                    UserState("选科收藏", 0),
                    UserState("我的关注", 0),
                    UserState("测评报告", 0)
                )
            )
        }
    }

}
