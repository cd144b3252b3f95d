package com.galbevex.chongqingpig.common.utils;

import android.util.Log;

/**
 * 日志工具, under the app's tag "cqp".
 */
public class LogUtil {

    private static final String TAG = "cqp";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
