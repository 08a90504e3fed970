/*
 * Gives a view pager a fixed list of fragments: the count is the list size, and each position
 * returns the fragment at that index.
 */
package com.garsafen.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GuideSetInfoPageAdapter(
    fragManager: FragmentManager,
    behaviorInt: Int,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fragManager, behaviorInt) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
