/*
 * Formats amounts to exactly two decimals with half-up rounding; the String overload parses its
 * argument first.
 */
package com.galbevex.chongqingpig.common.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额格式化: two decimals, as every amount on screen shows.
 */
public class DecimalFormatUtils {

    private static final DecimalFormatUtils instance = new DecimalFormatUtils();

    public static DecimalFormatUtils getInstance() {
        return instance;
    }

    public String getDouble(double value) {
        DecimalFormat format = new DecimalFormat("0.00");
        // HALF_UP rounds ties away from zero, so 0.125 gives "0.13" and -0.125 gives "-0.13". The
        // pattern adds no grouping, so 1234.5 gives "1234.50".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** An empty amount shows as 0.00. */
    public String getDouble(String value) {
        // Text that is not a number makes Double.parseDouble throw NumberFormatException.
        return getDouble(TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value));
    }
}
