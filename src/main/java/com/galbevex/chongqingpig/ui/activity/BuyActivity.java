/*
 * Shows the buy or adopt web page for one product and takes the user's order from it through a
 * JavaScript bridge. The Activity reads productId and type from its Intent extras, loads the page
 * for that type, and exposes JsAndroid under "callAndroidFun". When the page calls buy with JSON,
 * those fields, together with the stored id and type, are passed on to OrderAgreementActivity.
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
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.utils.LogUtil;
import com.galbevex.chongqingpig.common.webview.MyWebChromeClient;
import com.galbevex.chongqingpig.common.webview.MyWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 认购/认养: the product page of productId (type 1 buy, 2 adopt). The page hands the chosen number,
 * amount and, to adopt, the months over the bridge; the order agreement follows.
 */
public class BuyActivity extends BaseActivity {

    @BindView(R.id.wb_common)
    WebView mWbCommon;

    private int mProductId;
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The Intent must carry extras, or getExtras() returns null and this line throws. A
        // missing key reads as 0.
        mProductId = getIntent().getExtras().getInt("productId");
        mType = getIntent().getExtras().getInt("type");
        initTopBarForLeft(true, getString(mType == 1 ? R.string.subscribe : R.string.adopt));
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initDatas() {
        // Type 1 builds its URL through HtmlApiService. Any other type uses the adoption URL with
        // the encoded user token as check and the product id as query parameters.
        if (mType == 1) {
            mWbCommon.loadUrl(HtmlApiService.getInstance().getCertificationBuy(mProductId));
        } else {
            mWbCommon.loadUrl(HtmlApiService.getInstance().ADOPTEDBUY + "?check="
                    + AppState.getInstance().getEncodeUserToken() + "&product_id=" + mProductId);
        }
        mWbCommon.addJavascriptInterface(new JsAndroid(), "callAndroidFun");
        mWbCommon.setWebChromeClient(new MyWebChromeClient());
        mWbCommon.setWebViewClient(new MyWebViewClient(this));
        WebSettings webSettings = mWbCommon.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // No cache, so each load fetches the page fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page's own history, and leaves the Activity only when there
        // is none.
        if (mWbCommon.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mWbCommon.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bridge exposed to the product page; its methods run on a WebView thread.
     */
    class JsAndroid {
        @JavascriptInterface
        public void buy(String json) {
            LogUtil.e(json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                Bundle bundle = new Bundle();
                bundle.putInt("productId", mProductId);
                bundle.putInt("type", mType);
                // num and money are required, so a missing one throws JSONException, which is
                // logged and nothing opens. feed_month is optional and defaults to 0:
                // {"num":2,"money":1200.5} opens the agreement with feed_month 0.
                bundle.putInt("num", jsonObject.getInt("num"));
                bundle.putDouble("money", jsonObject.getDouble("money"));
                bundle.putInt("feed_month", jsonObject.optInt("feed_month"));
                openActivity(OrderAgreementActivity.class, bundle);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWbCommon != null) {
            // Destroyed after super.onDestroy and then nulled, so later code that checks for null
            // skips the freed view.
            mWbCommon.destroy();
            mWbCommon = null;
        }
    }
}
