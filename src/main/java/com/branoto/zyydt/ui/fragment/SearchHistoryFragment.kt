/*
 * Shows the saved search history as chips, and a tap on a chip reruns that search in the hosting
 * SearchActivity. resetSearchHistory clears the chip group and rebuilds it from UserSp each time
 * it runs: on view creation, on every onResume and after the delete button wipes the history. A
 * chip click fills the activity's search box, moves its pager to index 1 and calls
 * searchResultFragment.search with the chip's text.
 */
package com.branoto.zyydt.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.branoto.base.utils.LogUtil
import com.branoto.zyydt.R
import com.branoto.zyydt.databinding.FragmentSearchHistoryBinding
import com.branoto.zyydt.ui.activity.SearchActivity
import com.branoto.zyydt.ui.base.BaseFragment
import com.branoto.zyydt.utils.UserSp
import com.google.android.material.chip.Chip

/**
 * 搜索界面展示历史记录
 */
class SearchHistoryFragment : BaseFragment<FragmentSearchHistoryBinding>() {

    override fun getLayoutContent(): FragmentSearchHistoryBinding {
        return FragmentSearchHistoryBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b.imageButtonDelete.setColorFilter(Color.parseColor("#333333"))//设置图标颜色
        b.imageButtonDelete.setOnClickListener {
            // Clears the stored history, then rebuilds the chips so the group empties at once.
            UserSp.setSearchHistory(null as String?)
            resetSearchHistory()
        }

        resetSearchHistory()
    }

    override fun onResume() {
        super.onResume()
        resetSearchHistory()
    }

    private fun resetSearchHistory() {
        // Removing all views first keeps repeated calls, such as onViewCreated followed by
        // onResume, from duplicating chips.
        b.chipGroup.removeAllViews()
        val searchHistory: List<String>? = UserSp.getSearchHistory()
        LogUtil.i("SearchHistoryFragment","UserSp.getSearchHistory()--------$searchHistory")
        if (searchHistory != null) {
            for (value in searchHistory) {

                // Passing false for attachToRoot returns the Chip itself rather than the parent,
                // so it can be configured before addView.
                val chip = layoutInflater.inflate(R.layout.item_chip, b.chipGroup, false) as Chip
                chip.text = value
                chip.setOnClickListener {
                    val activity = activity
                    if (activity is SearchActivity && activity != null) {
                        activity.b.appBarLayout.textViewSearch.setText(value)
                        // Places the cursor at the end of the inserted text. For example, "math"
                        // puts it at position 4.
                        activity.b.appBarLayout.textViewSearch.setSelection(value.length)
                        // Switches to pager index 1 without smooth scrolling, then starts the
                        // search.
                        activity.b.viewPager.setCurrentItem(1, false)
                        activity.searchResultFragment.search(value)
                    }
                }
                b.chipGroup.addView(chip)
            }
        }
    }
}
