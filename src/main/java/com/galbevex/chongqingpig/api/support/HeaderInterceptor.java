/*
 * Adds the same identifying headers to every outgoing OkHttp request (platform, system version,
 * device id, model/version as device name, and the user token read from AppState at call time),
 * then passes the rebuilt request down the chain.
 */
package com.galbevex.chongqingpig.api.support;

import android.text.TextUtils;

import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.utils.AppUtils;
import com.galbevex.chongqingpig.common.utils.DeviceUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Header统一拦截器
 *
 */

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = AppState.getInstance().getUserToken();
        // A null or empty token becomes an empty string, so the token header is always sent and
        // OkHttp never gets a null header value.
        if (TextUtils.isEmpty(token))
            token = "";
        // header() replaces any value the caller already set under the same name.
        Request newRequest = chain.request().newBuilder()
                .header("platform", "Android")
                .header("sysVersion", DeviceUtils.getSystemVersion())
                .header("x-device-id", DeviceUtils.getDeviceId(AppUtils.getAppContext()))
                .header("x-device-name", DeviceUtils.getSystemModel() + "/" + DeviceUtils.getSystemVersion())
                .header("token", token)
                .build();
        return chain.proceed(newRequest);
    }
}
