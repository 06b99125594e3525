/*
 * Pager adapter over a caller-set fragment list in which only the current fragment is resumed.
 * Titles come from the parallel list when that list is non-empty and must then cover every
 * position. Otherwise the default title is used.
 */
package com.branoto.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

@Deprecated("请使用viewpager2")
class FragmentPagerAdapter(fm: FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var fragments: List<Fragment> = ArrayList()

    var titles: List<String> = ArrayList()

    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? =
            if (titles.isEmpty()) super.getPageTitle(position)
            else titles[position]
}
