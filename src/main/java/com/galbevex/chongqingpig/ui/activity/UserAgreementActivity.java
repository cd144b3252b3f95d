/*
 * Shows the user services agreement page in a WebView under a top bar that has a back arrow.
 * initViews sets the title. initDatas loads the agreement address from HtmlApiService, then
 * enables JavaScript, DOM storage, no caching and zoom. onKeyDown makes the back key step through
 * the WebView's history before it leaves the screen. Page scripts reach this activity through the
 * object named "android"; its getClient only logs the data it receives.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.api.HtmlApiService;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.utils.LogUtil;
import com.galbevex.chongqingpig.common.webview.MyWebChromeClient;
import com.galbevex.chongqingpig.common.webview.MyWebViewClient;

/**
 * @title: 用户协议
 */
public class UserAgreementActivity extends BaseActivity {

    /**
     * Assigned by UserAgreementActivity_ViewBinding from the wb_common view; onDestroy sets it
     * back to null.
     */
    @BindView(R.id.wb_common)
    WebView mWbCommon;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTopBarForLeft(true, getString(R.string.user_services_agreement));
    }

    @Override
    protected void initDatas() {
        mWbCommon.loadUrl(HtmlApiService.getInstance().USERAGREEMENT);
        LogUtil.e(HtmlApiService.getInstance().USERAGREEMENT);
        // 设置WebView属性，能够执行Javascript脚本
        mWbCommon.addJavascriptInterface(this, "android");
        mWbCommon.setWebChromeClient(new MyWebChromeClient());
        mWbCommon.setWebViewClient(new MyWebViewClient(this));
        WebSettings webSettings = mWbCommon.getSettings();
        // JavaScript must be on for page scripts to run, including any calls to the "android"
        // object.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        // 用户可以对网页进行缩放
        webSettings.setBuiltInZoomControls(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e("是否有上一个页面:" + mWbCommon.canGoBack());
        // While the WebView has history, back goes to its previous page; otherwise, and for every
        // other key, the base class handles the event.
        if (mWbCommon.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mWbCommon.goBack(); // goBack()表示返回WebView的上一页面
            // Returning true marks the key as consumed, so the activity stays open.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initEvents() {

    }

    @JavascriptInterface
    public void getClient(String data) {
        LogUtil.e("html调用客户端:" + data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared after destroy() so nothing touches a destroyed WebView, and the
        // null check skips a field that was never bound.
        if (mWbCommon != null) {
            mWbCommon.destroy();
            mWbCommon = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }
}
