/*
 * Serves a fixed list of fragments to a ViewPager, with optional tab titles taken by position from
 * a parallel array.
 */
package com.galbevex.chongqingpig.common.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager的适配器
 */

public class MyPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, so the page count follows the list's current size.
     */
    private final List<Fragment> fragments;
    private final String[] titles;//Tab的标题

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        // Without titles, getPageTitle returns null for every page.
        titles = null;
    }

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or a lookup past its end throws.
        return titles != null ? titles[position] : null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // 不销毁页面，保留Fragment
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
