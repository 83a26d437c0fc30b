/*
 * FragmentPagerAdapter backed by two parallel lists that addFragment fills together, so position i
 * gives the i-th fragment and the i-th title. clearFragment removes each added fragment that has a
 * FragmentManager, synchronously and allowing state loss. It then empties both lists and notifies
 * the pager.
 */
package com.dorvizo.serviceprovider.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * TabLayout 配 ViewPager 用的页面适配器：按加入顺序显示页面，标题即加入时给的标题。
 */
public class TabLayoutFragmentPageAdapter<F extends Fragment> extends FragmentPagerAdapter {

    private final List<String> titles = new ArrayList<>();
    private final List<F> fragments = new ArrayList<>();

    public TabLayoutFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(String title, F fragment) {
        titles.add(title);
        fragments.add(fragment);
    }

    @Override
    public F getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * 清空页面：已加入的页面也从其 FragmentManager 移除，之后的新适配器会新建页面
     */
    public void clearFragment() {
        for (F fragment : fragments) {
            // Fragments that were never attached have no manager, so they are skipped.
            if (fragment.getFragmentManager() != null) {
                fragment.getFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
        }
        titles.clear();
        fragments.clear();
        // After this notify, the page count is 0.
        notifyDataSetChanged();
    }
}
