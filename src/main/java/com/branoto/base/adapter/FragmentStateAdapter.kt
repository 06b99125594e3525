/*
 * ViewPager2 adapter that serves fragments from a replaceable list and can key items by fragment
 * hash code instead of by position.
 */
package com.branoto.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class FragmentStateAdapter: androidx.viewpager2.adapter.FragmentStateAdapter {
    constructor(fragment: Fragment):super(fragment)
    constructor(fragmentActivity: FragmentActivity):super(fragmentActivity)
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle):super(fragmentManager,lifecycle)

    var fragments: MutableList<Fragment> = ArrayList()
        /**
         * JvmName gives the property setter a different JVM name, so it does not clash with the
         * explicit setFragments below, which makes the same assignment.
         */
        @JvmName("fragments") set

    fun setFragments(fragments: MutableList<Fragment>) { this.fragments = fragments }

    // When true, item ids are taken from the fragments' hash codes instead of their positions
    var hashCode = false
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * With hashCode on, an item's id follows its fragment, so after reordering or replacing the
     * list the pager can tell kept fragments from new ones. containsItem uses the same rule, so
     * both overrides must change together.
     */
    override fun getItemId(position: Int): Long {
        if(hashCode)
            return fragments[position].hashCode().toLong()
        return super.getItemId(position)
    }

    override fun containsItem(itemId: Long): Boolean {
        if(hashCode)
            return fragments.any { it.hashCode().toLong() == itemId }
        return super.containsItem(itemId)
    }
}
