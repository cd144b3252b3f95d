/*
 * Sends debug text to LogUtil at error level.
 */
package com.galbevex.chongqingpig.common.utils;

/**
 * 调试输出
 */
public class DebugUtils {

    public static void prinlnLog(String msg) {
        LogUtil.e(msg);
    }
}
