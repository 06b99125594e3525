/*
 * Behaves like the non-state pager adapter but uses the state-saving base, which destroys
 * off-screen fragments and keeps their saved state. Titles fall back to the default when the list
 * is empty.
 */
package com.branoto.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

@Deprecated("请使用viewpager2")
class FragmentStatePagerAdapter(fm: FragmentManager) : androidx.fragment.app.FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var fragments: List<Fragment> = ArrayList()

    var titles: List<String> = ArrayList()

    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? =
            if (titles.isEmpty()) super.getPageTitle(position)
            else titles[position]
}
