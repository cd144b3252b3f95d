/*
 * Shows the equities web page in a WebView and turns a JavaScript call from that page into a jump
 * to PaymentActivity. initViews injects the presenter and attaches this activity as its view.
 * initDatas loads the page and installs the script bridge and settings, and onDestroy releases the
 * WebView and detaches the presenter. The back key steps back through the page history before it
 * leaves the activity. A successful share save reported by the presenter also opens
 * PaymentActivity.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.api.HtmlApiService;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.utils.LogUtil;
import com.galbevex.chongqingpig.common.webview.MyWebChromeClient;
import com.galbevex.chongqingpig.common.webview.MyWebViewClient;
import com.galbevex.chongqingpig.ui.contract.BuysharesContract;
import com.galbevex.chongqingpig.ui.presenter.BuysharesPresenter;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRightsActivity extends BaseActivity implements BuysharesContract.View {

    @BindView(R.id.wb_common)
    WebView mWbCommon;

    @Inject
    BuysharesPresenter mBuysharesPresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {

        //依赖注入
        DaggerKPComponent.builder()
                .appComponent(MainApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
        // Attaching must follow injection, since the presenter field stays null until inject runs;
        // onDestroy detaches it again.
        mBuysharesPresenter.attachView(this);
        initTopBarForLeft(true,"我的权益");

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initDatas() {
        mWbCommon.loadUrl(HtmlApiService.getInstance().EQUITIES);
        LogUtil.e(HtmlApiService.getInstance().EQUITIES);
        // Exposes a JsAndroid instance to page scripts as the global object callAndroidFun; only
        // its methods marked @JavascriptInterface can be called.
        mWbCommon.addJavascriptInterface(new JsAndroid(),"callAndroidFun");

        mWbCommon.setWebChromeClient(new MyWebChromeClient());
        mWbCommon.setWebViewClient(new MyWebViewClient(this));
        WebSettings webSettings = mWbCommon.getSettings();
        webSettings.setJavaScriptEnabled(true);              //支持js
        webSettings.setDomStorageEnabled(true);              //开启domstorage

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        webSettings.setSupportZoom(true);                    //支持缩放
        webSettings.setBuiltInZoomControls(true);            //显示缩放按钮
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e("是否有上一个页面:"+mWbCommon.canGoBack());
        // Only the back key is intercepted, and only while the WebView has history; in every other
        // case the key goes to the base class.
        if (mWbCommon.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {  //点击返回按钮的时候判断有没有上一页
            mWbCommon.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class JsAndroid{
        @JavascriptInterface
        public void subscription(String json) {
            LogUtil.e(json);
            try {
                // For a JSON string such as {"num":2,"money":99.5} the bundle holds num=2,
                // money=99.5 and type=3. Bad JSON or a missing num or money key throws
                // JSONException, which is only printed, so no screen opens.
                JSONObject jsonObject = new JSONObject(json);
                Bundle bundle = new Bundle();
                bundle.putInt("num",jsonObject.getInt("num"));
                bundle.putDouble("money",jsonObject.getDouble("money"));
                bundle.putInt("type",3);
                openActivity(PaymentActivity.class,bundle);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_rights;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources and nulls the field, so nothing later in the teardown
        // uses the destroyed view.
        if (mWbCommon != null) {
            mWbCommon.destroy();
            mWbCommon = null;
        }
        if (mBuysharesPresenter!=null){
            mBuysharesPresenter.detachView();
        }
    }

    @Override
    public void savebuysharesSuccess(String data) {
        Bundle bundle = new Bundle();
        // The same data string is stored under both code and money.
        bundle.putString("code",data);
        bundle.putString("money",data);
        openActivity(PaymentActivity.class,bundle);
    }
}
