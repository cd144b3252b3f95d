/*
 * Shows a fixed page in a WebView under a title bar labelled R.string.about_us, the address coming
 * from HtmlApiService.getAboutPig(). initDatas loads the page, exposes this activity to page
 * scripts under the name "android" so they can call getClient, and turns on scripting, DOM
 * storage, mixed content, no caching and zoom. Back presses step through the WebView's history
 * before leaving the activity, and onDestroy releases the WebView.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Build;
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

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.wb_common)
    WebView mWbCommon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTopBarForLeft(true, getString(R.string.about_us));
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initDatas() {
        mWbCommon.loadUrl(HtmlApiService.getInstance().getAboutPig());
        mWbCommon.addJavascriptInterface(this, "android");//添加js监听 这样html就能调用客户端
        mWbCommon.setWebChromeClient(new MyWebChromeClient());
        mWbCommon.setWebViewClient(new MyWebViewClient(this));

        WebSettings webSettings = mWbCommon.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_ALWAYS_ALLOW lets an HTTPS page load HTTP resources; the setting
            // exists only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // LOAD_NO_CACHE always fetches from the network, so each visit shows the server's current
        // page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具（是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false）
        webSettings.setBuiltInZoomControls(true);
    }

    /**
     * Reachable from page scripts as android.getClient(msg) through the interface registered in
     * initDatas; the annotation is what exposes it to scripts, and it only logs the message.
     */
    @JavascriptInterface
    public void getClient(String msg) {
        LogUtil.e("html调用客户端:" + msg);
    }

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e("是否有上一个页面:" + mWbCommon.canGoBack());
        // With no history, or for any other key, the event falls through to the default handling,
        // so back then closes the activity.
        if (mWbCommon.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mWbCommon.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy the field is cleared so the released WebView is not used again through
        // this activity.
        if (mWbCommon != null) {
            mWbCommon.destroy();
            mWbCommon = null;
        }
    }
}
