/*
 * Serves a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter, one page per
 * entry in list order; behaviorInt goes straight to the base constructor.
 */
package com.garsafen.chat.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabPageAdapter(
    fragManager: FragmentManager,
    behaviorInt: Int,
    val fragments: List<Fragment>
) : FragmentStatePagerAdapter(fragManager, behaviorInt) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }
}
