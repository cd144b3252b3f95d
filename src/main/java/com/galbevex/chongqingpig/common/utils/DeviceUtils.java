/*
 * Reads the Android release, the model name and the ANDROID_ID from the system.
 */
package com.galbevex.chongqingpig.common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息, sent with every request by HeaderInterceptor.
 */
public class DeviceUtils {

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never returns null: a missing ANDROID_ID comes back as an empty string.
        return id == null ? "" : id;
    }
}
