package com.galbevex.chongqingpig.common.utils;

import android.content.Context;

/**
 * 应用设置 that outlive a logout (SPUtils.clearAppData leaves them), such as the guide flag.
 */
public class PrefUtils {

    private static final String NAME = "config";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
