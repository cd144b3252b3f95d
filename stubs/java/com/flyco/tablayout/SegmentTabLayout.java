/* Stand-in for the FlycoTabLayout library (com.flyco.tablayout): text tabs from a title array. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.Arrays;

public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An empty array gives no tabs here, while the library throws IllegalStateException for a null
     * or empty one.
     */
    public void setTabData(String[] titles) {
        setTabs(Arrays.asList(titles), null);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        setListener(listener);
    }

    @Override
    public void setCurrentTab(int position) {
        super.setCurrentTab(position);
    }
}
