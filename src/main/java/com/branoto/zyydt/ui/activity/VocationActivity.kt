/*
 * Shows one vocation's details as three tabbed fragments, plus a collection toggle in the toolbar.
 * Every fragment gets the intent's extras as its arguments, so the id and title reach each tab.
 * The toggle starts disabled and is enabled only once the view model's vocationCollection LiveData
 * emits. Clicking it posts a collection request, and the starting state is fetched by the last
 * call in onCreate.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.activity.viewModels
import com.branoto.base.adapter.FragmentStateAdapter
import com.branoto.zyydt.databinding.ActivityVocationBinding
import com.branoto.zyydt.model.UserViewModel
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.fragment.VocationInfoFragment
import com.branoto.zyydt.ui.fragment.VocationProspectFragment
import com.branoto.zyydt.ui.fragment.VocationSeniorityFragment
import com.branoto.zyydt.utils.collection
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class VocationActivity : BaseActivity<ActivityVocationBinding>() {

    private val userViewModel: UserViewModel by viewModels()
    private val adapter = FragmentStateAdapter(this)
    private val fragments = mutableListOf<Fragment>()
    /**
     * Titles are looked up by tab position, so their order must match the order the fragments are
     * added below.
     */
    private val titles = mutableListOf(
        "职业概况",
        "从业资格",
        "发展前景",
    )

    override fun getLayoutContent(): ActivityVocationBinding {
        return ActivityVocationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.extras?.getString("id")
        val title = intent.extras?.getString("title")
        // With no title extra, the toolbar falls back to a fixed label.
        b.appBarLayout.textViewToolbar.text = title ?: "职业信息"
        val fragment1 = VocationInfoFragment()
        val fragment2 = VocationSeniorityFragment()
        val fragment3 = VocationProspectFragment()
        fragment1.arguments = intent.extras
        fragment2.arguments = intent.extras
        fragment3.arguments = intent.extras
        fragments.add(fragment1)
        fragments.add(fragment2)
        fragments.add(fragment3)
        adapter.setFragments(fragments)
        b.tabLayout.setTabIndicatorFullWidth(false)
        b.viewPager.adapter = adapter
        // The mediator names each tab from titles by position; it is attached after the pager has
        // its adapter.
        TabLayoutMediator(b.tabLayout, b.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
        // Shows the not-collected look until the real state arrives.
        b.appBarLayout.imageButtonCollection.collection(false)
        userViewModel.vocationCollection.observe(this) {
            // Zero means not collected, and any other value shows the collected look.
            if (it.isCollection == 0) {
                b.appBarLayout.imageButtonCollection.collection(false)
            } else {
                b.appBarLayout.imageButtonCollection.collection(true)
            }
            b.appBarLayout.imageButtonCollection.isEnabled = true
        }
        // LiveData delivers only once the activity is started, so this disable takes effect before
        // any emission can re-enable the button.
        b.appBarLayout.imageButtonCollection.isEnabled = false
        b.appBarLayout.imageButtonCollection.setOnClickListener {
            userViewModel.postVocationCollection(id.toString())
        }
        // Requests the current collection state; the observer above applies the answer.
        userViewModel.getVocationCollection(id.toString())
    }
}
