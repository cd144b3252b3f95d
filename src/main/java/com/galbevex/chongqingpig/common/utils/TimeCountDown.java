/*
 * CountDownTimer that forwards each tick and the finish to a single listener, passing 0 as the int
 * argument every time.
 */
package com.galbevex.chongqingpig.common.utils;

import android.os.CountDownTimer;

/**
 * 倒计时: reports each tick and the end to its listener.
 */
public class TimeCountDown extends CountDownTimer {

    public interface OnTimeCountDownListener {
        void onTick(int i, long millisUntilFinished);

        void onFinish(int i);
    }

    /**
     * Null until set, and ticks that fire while it is null are dropped, so set it before calling
     * the inherited start().
     */
    private OnTimeCountDownListener listener;

    public TimeCountDown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setOnTimeCountDownListener(OnTimeCountDownListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTick(0, millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish(0);
        }
    }
}
