/*
 * Stand-in for the FlycoTabLayout library (com.flyco.tablayout): text tabs from a support
 * ViewPager's page titles, kept in step with the pager both ways.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends TabStrip {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(final ViewPager viewPager) {
        List<String> titles = new ArrayList<>();
        // A missing adapter fails with NullPointerException here, while the library throws
        // IllegalStateException for a null pager or adapter.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(viewPager.getAdapter().getPageTitle(i)));
        }
        setTabs(titles, null);
        setCurrentTab(viewPager.getCurrentItem());
        setListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
    }
}
