/*
 * Feeds a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter, with a
 * separately replaceable title array whose length need not match the fragment count.
 */
package com.dorvizo.serviceprovider.widget

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

class FragmentViewPagerAdapter(fm: FragmentManager,
                               private var mFragments: List<Fragment>,
                               private var mTitles: Array<String>) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Positions past the end of the title array get an empty title instead of an index error.
        return if (mTitles.size>position) mTitles[position] else ""
    }

    fun refreshTitle(items: Array<String>) {
        mTitles=items;
        // Notifying lets the pager's observers refresh and pick up the new titles.
        notifyDataSetChanged();
    }


}
