/*
 * Feeds a ViewPager2 from a fixed list of fragment instances: the page count is the list size,
 * page n returns fragments[n], and each page's id is its position.
 */
package com.garsafen.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2Adapter(
    activity: FragmentActivity?,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity!!) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

   override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
