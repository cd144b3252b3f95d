/*
 * Starts a WeChat payment. sendPay creates an API object for the configured app id, registers that
 * id, copies the seven signed prepay fields from WxPayBean into a PayReq and sends it. The method
 * returns nothing, so the payment's outcome is not available to the caller.
 */
package com.galbevex.chongqingpig.ui.pay;

import android.app.Activity;

import com.galbevex.chongqingpig.common.constants.AppSet;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付: hands the prepay fields to WeChat; its answer comes back to WXPayEntryActivity.
 */
public class WXPay {

    public void sendPay(Activity activity, WxPayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppSet.WX_ID);
        // The app id is registered again on every call, so no setup is needed before the first
        // payment.
        api.registerApp(AppSet.WX_ID);
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }
}
