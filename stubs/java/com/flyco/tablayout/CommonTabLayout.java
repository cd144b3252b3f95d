/* Stand-in for the FlycoTabLayout library (com.flyco.tablayout): tabs with a title and two icons. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Empty or null tab data differs from the library: an empty list gives no tabs here and null
 * throws NullPointerException, while the library throws IllegalStateException for either.
 */
public class CommonTabLayout extends TabStrip {

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        List<String> titles = new ArrayList<>();
        List<int[]> icons = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
            icons.add(new int[]{entity.getTabSelectedIcon(), entity.getTabUnselectedIcon()});
        }
        setTabs(titles, icons);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        setListener(listener);
    }

    @Override
    public void setCurrentTab(int position) {
        super.setCurrentTab(position);
    }
}
