/*
 * Runs a search screen whose ViewPager2 has two pages: the history fragment at index 0 and the
 * results fragment at index 1. Swiping is disabled, so only code changes the page. A non-empty
 * search action from the keyboard moves to page 1, adds the term to the front of the history in
 * UserSp, asks the results fragment to search, and hides the keyboard. Clearing the field goes
 * back to page 0.
 */
package com.branoto.zyydt.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.branoto.base.adapter.FragmentStateAdapter
import com.branoto.base.utils.StatusBarUtil
import com.branoto.base.utils.showToast
import com.branoto.zyydt.databinding.ActivitySearchBinding
import com.branoto.zyydt.ui.base.BaseActivity
import com.branoto.zyydt.ui.fragment.SearchHistoryFragment
import com.branoto.zyydt.ui.fragment.SearchResultFragment
import com.branoto.zyydt.utils.UserSp

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val adapter = FragmentStateAdapter(this)
    private val searchHistoryFragment = SearchHistoryFragment()
    val searchResultFragment = SearchResultFragment()
    override fun getLayoutContent() = ActivitySearchBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order of adding matters, because the setCurrentItem(1) and setCurrentItem(0) calls
        // below depend on history being at index 0 and results at index 1.
        fragments.add(searchHistoryFragment)
        fragments.add(searchResultFragment)
        adapter.setFragments(fragments)
        b.viewPager.adapter = adapter
        b.appBarLayout.materialToolbar.navigationIcon = null
        b.appBarLayout.textViewEnd.text = "取消"
        b.appBarLayout.textViewEnd.setOnClickListener { onBackPressed() }
        b.viewPager.isUserInputEnabled = false
        // With only two pages, a limit of 2 creates both fragments when the screen opens, not on
        // the first page switch.
        b.viewPager.offscreenPageLimit = 2
        b.appBarLayout.textViewSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (v.text.isNullOrEmpty()) {
                    showToast("请输入关键词")
                    return@setOnEditorActionListener true
                }
                b.viewPager.setCurrentItem(1, false)

                // toMutableList gives a new list, and a null or empty value is replaced with a
                // fresh one. The term then goes to index 0 so the newest is first, e.g. [a, b]
                // plus c gives [c, a, b].
                var list = UserSp.searchHistory?.toMutableList()
                if (list.isNullOrEmpty()) {
                    list = mutableListOf()
                }
                list.add(0, v.text.toString())
                UserSp.searchHistory = list
                searchResultFragment.search(v.text.toString())
                StatusBarUtil.hide(this, WindowInsetsCompat.Type.ime())
            }
            // Returns true for every action id, so the editor's default handling never runs.
            return@setOnEditorActionListener true

        }
        b.appBarLayout.textViewSearch.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This fires only when the field is fully empty, so typing new text stays on the
                // results page until the next search.
                if (s.isNullOrEmpty()) {
                    b.viewPager.setCurrentItem(0, false)
                }
            }
        })
    }
}
