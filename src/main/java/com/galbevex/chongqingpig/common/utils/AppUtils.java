/*
 * Returns the application Context through MainApplication's static instance.
 */
package com.galbevex.chongqingpig.common.utils;

import android.content.Context;

import com.galbevex.chongqingpig.MainApplication;

/**
 * 应用相关工具类
 */
public class AppUtils {

    public static Context getAppContext() {
        // Throws NullPointerException if called before MainApplication.onCreate has set the
        // instance.
        return MainApplication.getInstance().getApplicationContext();
    }
}
