/*
 * Reports the type of the connected network from the ConnectivityManager, or NETWORK_NONE.
 */
package com.galbevex.chongqingpig.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态: -1 none, otherwise the ConnectivityManager type of the connected network.
 */
public class NetUtil {

    public static final int NETWORK_NONE = -1;

    public static int getNetWorkStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the absence of an active network both end as NETWORK_NONE below.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // The type constants, such as TYPE_MOBILE (0) and TYPE_WIFI (1), cannot clash with -1.
        return info.getType();
    }
}
