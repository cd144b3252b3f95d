package com.galbevex.chongqingpig.common.utils;

/**
 * 字符串校验
 */
public class StringUtil {

    /** 中国大陆手机号: 11 digits starting with 1 and a second digit from 3 to 9. */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /** 密码: letters and digits only, at least one of each. */
    public static boolean isLetterDigit(String str) {
        return str != null && str.matches("(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]+");
    }
}
