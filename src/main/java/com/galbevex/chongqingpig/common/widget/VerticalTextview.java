/*
 * Cycles through a list of titles inside a TextSwitcher. One self-reposting Runnable on the
 * main-thread Handler advances mIndex, sets the next title and schedules itself again after
 * mStillTime. mScrolling records whether that loop should run, so a list swap restarts it only
 * while scrolling. Style setters must run before the factory builds the views, and a tap reports
 * whichever index is current.
 */
package com.galbevex.chongqingpig.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.galbevex.chongqingpig.ui.bean.HomeInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚动资讯: shows the titles of its list one at a time, each standing still for the still time
 * and then sliding up to the next; a tap reports the shown item's position.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Bound to the main looper, so mNext always runs on the UI thread and can touch the views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<HomeInfoBean.InfoBean> mList = new ArrayList<>();
    private float mTextSize = 15f;
    private int mPadding;
    private int mTextColor;
    private long mStillTime = 3000;
    /**
     * Starts at -1 so the first advance lands on 0. It stays -1 until a title is shown, and clicks
     * are ignored meanwhile.
     */
    private int mIndex = -1;
    private boolean mScrolling;
    private OnItemClickListener mOnItemClickListener;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (!mList.isEmpty()) {
                // With three items, the index goes -1 → 0 → 1 → 2 → 0. An empty list shows
                // nothing, but the loop still reposts so titles appear once a list arrives.
                mIndex = (mIndex + 1) % mList.size();
                setText(mList.get(mIndex).getTitle());
            }
            mHandler.postDelayed(this, mStillTime);
        }
    };

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        mTextColor = textColor;
        // setFactory builds the child views from the current fields, so this method must be called
        // before they exist. A second call updates the fields but does not rebuild views already
        // made.
        if (getChildCount() == 0) {
            setFactory(this);
        }
    }

    public void setTextStillTime(long time) {
        mStillTime = time;
    }

    public void setAnimTime(long animDuration) {
        // The new title slides in from 60 px below and the old one leaves 60 px upward. A duration
        // of 0 or less uses zero offsets, so titles swap without moving.
        TranslateAnimation in = new TranslateAnimation(0, 0, animDuration > 0 ? 60 : 0, 0);
        in.setDuration(animDuration);
        TranslateAnimation out = new TranslateAnimation(0, 0, 0, animDuration > 0 ? -60 : 0);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextList1(List<HomeInfoBean.InfoBean> list) {
        mList.clear();
        mList.addAll(list);
        mIndex = -1;
        // Restarting at once shows the new first title now rather than after the remaining still
        // time of the old one.
        if (mScrolling) {
            mHandler.removeCallbacks(mNext);
            mNext.run();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void startAutoScroll() {
        mScrolling = true;
        // Removing first keeps a second start from leaving two loops posted.
        mHandler.removeCallbacks(mNext);
        mNext.run();
    }

    public void stopAutoScroll() {
        mScrolling = false;
        mHandler.removeCallbacks(mNext);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setMaxLines(1);
        textView.setPadding(mPadding, mPadding, mPadding, mPadding);
        textView.setTextColor(mTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        // The current mIndex is read at tap time, so the reported position is the title showing
        // then. The bounds check covers a list shortened since that title was set.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && mIndex >= 0 && mIndex < mList.size()) {
                    mOnItemClickListener.onItemClick(mIndex);
                }
            }
        });
        return textView;
    }
}
