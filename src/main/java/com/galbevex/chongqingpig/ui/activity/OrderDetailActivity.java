/*
 * Shows one order's details as a web page. initDatas builds the page URL from the "orderId" intent
 * extra and loads it into the bound WebView. It exposes this activity to page scripts as "android"
 * and turns on JavaScript, DOM storage, no caching and zoom. The back key steps through the
 * WebView's history before leaving the screen, and onDestroy destroys the WebView.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.api.HtmlApiService;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.utils.LogUtil;
import com.galbevex.chongqingpig.common.webview.MyWebChromeClient;
import com.galbevex.chongqingpig.common.webview.MyWebViewClient;

/**
 * 订单详情
 *
 */
public class OrderDetailActivity extends BaseActivity{

    @BindView(R.id.wb_common)
    WebView mWbCommon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTopBarForLeft(true, "订单详情");
    }

    @Override
    protected void initDatas() {
        // The URL is ORDERDETAILS with the order id appended as text, e.g. id 42 gives
        // ORDERDETAILS + "42". The intent must carry an extras bundle, and a missing "orderId"
        // reads as 0.
        mWbCommon.loadUrl(HtmlApiService.getInstance().ORDERDETAILS+ getIntent().getExtras().getInt("orderId"));
        LogUtil.e(HtmlApiService.getInstance().ORDERDETAILS+ getIntent().getExtras().getInt("orderId"));
        // Page scripts reach getClient as android.getClient(...); only methods marked
        // @JavascriptInterface are callable this way.
        mWbCommon.addJavascriptInterface(this, "android");
        mWbCommon.setWebChromeClient(new MyWebChromeClient());
        mWbCommon.setWebViewClient(new MyWebViewClient(this));


        //加载webview设置
        WebSettings webSettings = mWbCommon.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        webSettings.setDomStorageEnabled(true);// 开启 localStorage
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true); // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放控件
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e("是否有上一个页面:"+mWbCommon.canGoBack());
        // Back only walks the page history while there is some; otherwise, and for every other
        // key, the default handling applies.
        if (mWbCommon.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mWbCommon.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 供网页调用的方法
     */
    @JavascriptInterface
    public void getClient(String result) {
        // Only logs what the page sends.
        LogUtil.e("html调用客户端:"+result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers a field that was never bound or was already cleared, and the reset
        // stops the destroyed WebView from being used again.
        if(mWbCommon!=null){
            mWbCommon.destroy();
            mWbCommon=null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mWbCommon through OrderDetailActivity_ViewBinding once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
