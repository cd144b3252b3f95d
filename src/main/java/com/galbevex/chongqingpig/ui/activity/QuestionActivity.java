/*
 * Shows the common-questions page in a WebView. initDatas loads the URL from
 * HtmlApiService.getQuestion, exposes this activity to page scripts as "android", and sets
 * JavaScript, DOM storage, no caching and zoom. The back key walks the WebView's history first,
 * and onDestroy destroys the WebView.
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
 * 常见问题
 *
 */
public class QuestionActivity extends BaseActivity {


    @BindView(R.id.wb_common)
    WebView mWbCommon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTopBarForLeft(true, "常见问题");
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initDatas() {
        // The URL needs no intent extras, unlike the order details screen.
        mWbCommon.loadUrl(HtmlApiService.getInstance().getQuestion());
        // Scripts call getClient as android.getClient(...); other methods of this activity are not
        // callable because they lack @JavascriptInterface.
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
        LogUtil.e("是否有上一个页面:" + mWbCommon.canGoBack());
        // Back goes to the previous page while history exists; only after that does the default
        // handling close the screen.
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
        // Logs the page's message and does nothing else.
        LogUtil.e("html调用客户端:" + result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because the field is set to null once the WebView is destroyed.
        if (mWbCommon != null) {
            mWbCommon.destroy();
            mWbCommon = null;
        }
    }


}
