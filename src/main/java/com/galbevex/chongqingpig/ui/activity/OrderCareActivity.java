/*
 * Shows a policy page chosen by the launching intent's type in a WebView, exposes this activity to
 * page scripts as android, and closes when the confirm button is tapped. initDatas loads the page
 * and sets up the WebView. The back key walks back through the page history first, and onDestroy
 * releases the WebView.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.api.HtmlApiService;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.utils.LogUtil;
import com.galbevex.chongqingpig.common.webview.MyWebChromeClient;
import com.galbevex.chongqingpig.common.webview.MyWebViewClient;

/**
 * 购买保单
 */
public class OrderCareActivity extends BaseActivity {

    @BindView(R.id.wb_common)
    WebView mWbCommon;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    @Override
    public void initViews(Bundle savedInstanceState) {

        initTopBarForLeft(true, "保单详情");

    }

    @Override
    protected void initDatas() {
        // The int extra type is turned into a string and passed to getPurchaseContract to build
        // the URL, so a type of 2 is passed as "2". The intent must carry extras, or this line
        // throws.
        mWbCommon.loadUrl(HtmlApiService.getInstance().getPurchaseContract(getIntent().getExtras().getInt("type")+""));
        // Because the whole activity is registered, page scripts can call only its
        // @JavascriptInterface methods, here getClient.
        mWbCommon.addJavascriptInterface(this, "android");
        mWbCommon.setWebChromeClient(new MyWebChromeClient());
        mWbCommon.setWebViewClient(new MyWebViewClient(this));
        WebSettings webSettings = mWbCommon.getSettings();
        webSettings.setJavaScriptEnabled(true);              //支持js
        webSettings.setDomStorageEnabled(true);              //开启domstorage
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {         //解决https http 混合请求,允许加载http
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        webSettings.setSupportZoom(true);                    //支持缩放
        webSettings.setBuiltInZoomControls(true);            //显示缩放按钮
    }

    @Override
    protected void initEvents() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_care;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e("是否有上一个页面:"+mWbCommon.canGoBack());
        // Back goes to the previous page while there is one; otherwise the key falls through to
        // the base class.
        if (mWbCommon.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {  //点击返回按钮的时候判断有没有上一页
            mWbCommon.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void getClient(String str) {
        //不会在主线程调用，不可刷新UI
        LogUtil.e("html调用客户端:" + str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWbCommon != null) {
            mWbCommon.destroy();
            mWbCommon = null;

        }
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        finish();
    }
}
