package com.galbevex.chongqingpig.common.utils;

/**
 * 尺寸换算
 */
public class DensityUtils {

    public static int dip2px(float dp) {
        float density = AppUtils.getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5 + 0.5
        // = 5px.
        return (int) (dp * density + 0.5f);
    }
}
