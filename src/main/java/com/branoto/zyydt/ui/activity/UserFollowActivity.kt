/*
 * Hosts three follow-list fragments as ViewPager2 pages under a tab strip. Each tab's label is
 * taken from titles at the same position as its fragment, so fragments and titles must stay in the
 * same order and length.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import com.branoto.base.adapter.FragmentStateAdapter
import com.branoto.zyydt.databinding.ActivityUserFollowBinding
import com.branoto.zyydt.databinding.LayoutWRBinding
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.base.BaseFragment
import com.branoto.zyydt.ui.fragment.UserFollowMajorFragment
import com.branoto.zyydt.ui.fragment.UserFollowSchoolFragment
import com.branoto.zyydt.ui.fragment.UserFollowVocationFragment
import com.google.android.material.tabs.TabLayoutMediator

class UserFollowActivity : BaseActivity<ActivityUserFollowBinding>() {
    private val adapter = FragmentStateAdapter(this)
    private val fragments = mutableListOf<BaseFragment<LayoutWRBinding>>(UserFollowSchoolFragment(),UserFollowMajorFragment(),UserFollowVocationFragment())
    private val titles = mutableListOf("大学","专业","职业")

    init {
        // toMutableList hands the adapter a copy, so later changes to fragments are not seen by
        // the adapter.
        adapter.setFragments(fragments.toMutableList())
    }
    override fun getLayoutContent(): ActivityUserFollowBinding = ActivityUserFollowBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.appBarLayout.textViewToolbar.text = "我的关注"

        b.tabLayout.isTabIndicatorFullWidth = false
        b.viewPager.adapter = adapter
        // With only three pages, a limit of 3 keeps every page alive instead of recreating it when
        // tabs switch.
        b.viewPager.offscreenPageLimit = 3
        TabLayoutMediator(b.tabLayout,b.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
