/*
 * Stand-in for the FlycoTabLayout library (com.flyco.tablayout), not served in a form this app can
 * use: the row of tabs that CommonTabLayout, SegmentTabLayout and SlidingTabLayout share. The
 * current tab shows in the theme colour and with its selected icon.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

class TabStrip extends LinearLayout {

    /**
     * Text colours are fixed here, while the library's layouts take selected and unselected
     * colours from XML attributes and setters, and they also draw an indicator, which this strip
     * never does.
     */
    static final int SELECTED_COLOR = 0xFFE8541E;
    static final int UNSELECTED_COLOR = 0xFF25252D;

    private final List<TextView> tabs = new ArrayList<>();
    private final List<int[]> icons = new ArrayList<>();
    private int current;
    private OnTabSelectListener listener;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** icons holds {selected, unselected} per tab, or null for text tabs. */
    void setTabs(List<String> titles, List<int[]> tabIcons) {
        removeAllViews();
        tabs.clear();
        icons.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 12, 0, 12);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == current) {
                        if (listener != null) listener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        if (listener != null) listener.onTabSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
            icons.add(tabIcons == null ? null : tabIcons.get(i));
        }
        setCurrentTab(Math.min(current, Math.max(0, tabs.size() - 1)));
    }

    void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    void setCurrentTab(int position) {
        current = position;
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == position;
            tabs.get(i).setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            if (icons.get(i) != null) {
                tabs.get(i).setCompoundDrawablesWithIntrinsicBounds(0, icons.get(i)[selected ? 0 : 1], 0, 0);
            }
        }
    }
}
