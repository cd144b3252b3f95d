/*
 * Shows short toasts with the Context it is given.
 */
package com.galbevex.chongqingpig.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具
 */
public class ToastUtil {

    private final Context context;

    private ToastUtil(Context context) {
        this.context = context;
    }

    public static ToastUtil getInstance(Context context) {
        // Builds a new instance on every call; nothing is shared between calls.
        return new ToastUtil(context);
    }

    public void shortToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
