package com.galbevex.chongqingpig.common.utils;

import android.view.View;

/**
 * 列表点击: a row's views carry their adapter position as their tag (setPos on every bind), and
 * addClickTo reports a click with the view's type and that position.
 */
public class ClickUtils {

    public interface OnClickListener {
        void onClick(View view, int type, int position, int subPosition);
    }

    public static void setPos(View view, int position) {
        view.setTag(position);
    }

    public static void addClickTo(View view, final OnClickListener listener, final int type) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && v.getTag() instanceof Integer) {
                    listener.onClick(v, type, (Integer) v.getTag(), 0);
                }
            }
        });
    }
}
