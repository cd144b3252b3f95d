/*
 * Holds the seven signed fields that a WeChat PayReq takes. They are read-only and are copied one
 * to one by WXPay.sendPay.
 */
package com.galbevex.chongqingpig.ui.pay;

import com.google.gson.annotations.SerializedName;

/**
 * The prepay fields that payMoney answers for a WeChat payment, as one JSON string.
 */
public class WxPayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key is "package", which is a Java keyword, so the field has another name and this
     * annotation maps the key to it. Without the annotation, Gson would leave packageValue null.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
