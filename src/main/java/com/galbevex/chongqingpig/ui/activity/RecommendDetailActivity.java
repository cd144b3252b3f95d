/*
 * Shows the referral detail page in a WebView set up like the referral page, with the same
 * JavaScript bridge name and settings and no caching. The back key first steps back through the
 * page's own history and only then goes to the activity's normal handling. onDestroy destroys the
 * WebView.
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
 * 推荐详情
 */
public class RecommendDetailActivity extends BaseActivity{
    @BindView(R.id.wb_common)
    WebView mWbCommon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Shows only a back arrow and a title; unlike RecommendActivity, the header has no
        // right-hand action.
        initTopBarForLeft(true,getString(R.string.recommended_details));
    }

    @Override
    protected void initDatas() {
        mWbCommon.loadUrl(HtmlApiService.getInstance().getShareDetail());
        mWbCommon.addJavascriptInterface(this, "android");
        mWbCommon.setWebChromeClient(new MyWebChromeClient());
        mWbCommon.setWebViewClient(new MyWebViewClient(this));
        WebSettings webSettings = mWbCommon.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不用缓存,只从网络获取数据.
        webSettings.setSupportZoom(true);// 可以缩放
        webSettings.setBuiltInZoomControls(true);// 设置显示缩放按钮
    }

    @Override
    protected void initEvents() {

    }

    /**
     * 按返回键时，网页可后退则退回上一个网页
     *
     * @param keyCode 点击某个按键后
     * @param event   按键KeyEvent
     * @return 是否拦截事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e("是否有上一个页面:" + mWbCommon.canGoBack());
        // Any other key, or back when there is no page history, falls through to BaseActivity's
        // handling. Example: after the user follows one link inside the page, the first back press
        // returns to the start page and returns true, and the next back press is passed on.
        if (mWbCommon.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {// 点击的是返回键
            mWbCommon.goBack();//退回上一个网页
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 用于html页面交互，调用客户端方法
     * @param callName
     */
    @JavascriptInterface
    public void getClient(String callName) {
        // Called from page scripts on a WebView background thread; it only logs the name.
        LogUtil.e("html调用客户端:" + callName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, and the field is cleared so later code
        // cannot reach the destroyed view.
        if (mWbCommon != null) {
            mWbCommon.destroy();
            mWbCommon = null;
        }
    }
}
