/*
 * Loads one article page into a WebView, using the infoId from the Intent.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.api.HtmlApiService;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.webview.MyWebChromeClient;
import com.galbevex.chongqingpig.common.webview.MyWebViewClient;

/**
 * 资讯详情: the article page of the infoId it is opened with.
 */
public class InfoDetailActivity extends BaseActivity {

    @BindView(R.id.wb_common)
    WebView mWbCommon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTopBarForLeft(true, getString(R.string.details));
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initDatas() {
        // The URL is INFODETAILS with the id appended: infoId 12 gives INFODETAILS followed by
        // "12". The Intent must have extras, and a missing key gives 0.
        mWbCommon.loadUrl(HtmlApiService.getInstance().INFODETAILS + getIntent().getExtras().getInt("infoId"));
        mWbCommon.setWebChromeClient(new MyWebChromeClient());
        mWbCommon.setWebViewClient(new MyWebViewClient(this));

        WebSettings webSettings = mWbCommon.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The page is never served from cache, so each opening reloads the article.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through in-page history first, and closes the screen only when there is
        // nowhere to go back to.
        if (mWbCommon.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mWbCommon.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
