/*
 * Builds the URLs of the backend's HTML pages under a fixed pannage/module/buyPig/ path, most of
 * them carrying the user's encoded token in a check parameter. The public URL fields are fixed
 * when the object is built, while the get methods read the token again on each call. getInstance
 * keeps one instance and replaces it whenever the stored user token differs from the one captured
 * at construction.
 */
package com.galbevex.chongqingpig.api;

import android.text.TextUtils;

import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.utils.LogUtil;

public class HtmlApiService {
    private static volatile HtmlApiService instance = null;
    /**
     * Declared before the URL fields because Java runs field initializers in textual order. If it
     * were moved below them, those fields would start with the string null.
     */
    private String BASEURL = System.getProperty("cqp.base.url", "https://backend.example/") + "pannage/module/buyPig/";
    public String ADOPTEDBUY = BASEURL+"adoptedBuy.html";//认养页面
    /**
     * These field values are computed when the singleton is built, and getInstance builds it anew
     * once the user token has changed. The get methods below read the token again on every call.
     */
    public String EQUITIES = BASEURL+"equities.html?check="+ AppState.getInstance().getEncodeUserToken();//我的股份
    public String ORDERDETAILS = BASEURL+"orderDetails.html?check="+ AppState.getInstance().getEncodeUserToken()+"&order_id=";//股权详情
    public String INFODETAILS = BASEURL+"infoDetails.html?check="+ AppState.getInstance().getEncodeUserToken()+"&info_id=";//文章详情
    public String USERAGREEMENT = BASEURL+"GVRP.html";//协议
    /**
     * Raw token captured at construction for getInstance to compare against, while the URL fields
     * use the encoded form.
     */
    private final String token = AppState.getInstance().getUserToken();

    public static HtmlApiService getInstance() {
        // TextUtils.equals treats two nulls as equal, so while the token stays null the same
        // instance is kept.
        if (instance == null || !TextUtils.equals(instance.token, AppState.getInstance().getUserToken())) {
            synchronized (HtmlApiService.class){
                if (instance == null || !TextUtils.equals(instance.token, AppState.getInstance().getUserToken())) {
                    instance = new HtmlApiService();
                }
            }
        }

        return instance;
    }

    public String getQuestion() {
        return BASEURL+"FAQ.html?check="+AppState.getInstance().getEncodeUserToken();
    }

    public String getCertificationBuy(int productId) {
        return  BASEURL+"certificationBuy.html?check="+AppState.getInstance().getEncodeUserToken()+"&product_id="+productId;
    }

    public String getTransactionDetail(String id) {
        return  BASEURL+"transactionDetail.html?check="+AppState.getInstance().getEncodeUserToken()+"&type="+id;
    }

    public String getAboutPig() {
        return  BASEURL+"aboutPig.html?check="+AppState.getInstance().getEncodeUserToken();
    }

    public String getShareDetail() {
        return  BASEURL+"shareDetail.html?check="+AppState.getInstance().getEncodeUserToken();
    }

    /**
     * Uses the user ID as the qrcode parameter and adds no token, and the returned URL is also
     * written to the log.
     */
    public String getRecommendCourteous(String userId) {
        LogUtil.e(BASEURL+"recommendCourteous.html?qrcode="+userId);
        return  BASEURL+"recommendCourteous.html?qrcode="+userId;
    }

    public String getPurchaseContract(String id) {
        return  BASEURL+"purchaseContract.html?check="+AppState.getInstance().getEncodeUserToken()+"&type="+id;
    }
}
