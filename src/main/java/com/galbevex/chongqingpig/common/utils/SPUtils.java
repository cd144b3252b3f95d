/*
 * Singleton wrapper over the "cqp_user" SharedPreferences file that stores strings, longs, floats
 * and booleans by key. Every call fetches the file from the application Context, and every write
 * uses apply.
 */
package com.galbevex.chongqingpig.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户数据缓存: the logged-in user's data, all cleared at once by clearAppData.
 */
public class SPUtils {

    private static final String NAME = "cqp_user";
    private static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        // Needs MainApplication.onCreate to have run, because AppUtils reads the static instance.
        return AppUtils.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getCache(String key) {
        // An absent key reads as an empty string, never null.
        return prefs().getString(key, "");
    }

    public long getCache(String key, long defValue) {
        // Reading a key that was stored with another type throws ClassCastException.
        return prefs().getLong(key, defValue);
    }

    public float getCache(String key, float defValue) {
        return prefs().getFloat(key, defValue);
    }

    public void setCache(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after the write sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public void setCache(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void setCache(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    public boolean getFlag(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void setFlag(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void clearAppData() {
        // Only the "cqp_user" file is emptied; the "config" file used by PrefUtils keeps its
        // values.
        prefs().edit().clear().apply();
    }
}
