/*
 * Shows transaction detail pages in a WebView and lets the user switch between listings through a
 * drop-down menu under the title bar. initViews sets the title and a right image button that calls
 * showDownPop, then builds the popup in initPopup; initEvents, which needs that popup, restores
 * full window opacity whenever the popup closes. Each of the eight menu entries reloads the
 * WebView with getTransactionDetail and its own argument, then closes the popup. initDatas loads
 * the first listing and configures the WebView, and onDestroy releases it.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.api.HtmlApiService;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.utils.LogUtil;
import com.galbevex.chongqingpig.common.webview.MyWebChromeClient;
import com.galbevex.chongqingpig.common.webview.MyWebViewClient;
import com.galbevex.chongqingpig.common.widget.HeaderLayout;
import com.galbevex.chongqingpig.common.widget.popupwindow.CommonPopupWindow;
import com.galbevex.chongqingpig.ui.adapter.DropListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillDetailActivity extends BaseActivity {

    private List<String> dropList = new ArrayList<>();

    private DropListAdapter mDropListAdapter;

    /**
     * Built in initPopup and used by initEvents and showDownPop, so it must exist before either
     * runs.
     */
    private CommonPopupWindow popupWindow;

    @BindView(R.id.wb_common)
    WebView mWbCommon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The right button opens the menu anchored below mHeaderLayout, the header inherited from
        // BaseActivity.
        initTopBarForBoth(true, getString(R.string.detail), R.mipmap.more, new HeaderLayout.onRightImageButtonClickListener() {
            @Override
            public void onClick() {
                showDownPop(mHeaderLayout);
            }
        });

        // initEvents dereferences popupWindow, so this call has to come before it.
        initPopup();
    }

    @Override
    protected void initEvents() {
        // Fires on every dismissal, whether from a menu pick or an outside touch, so the dimming
        // set in showDownPop is undone in each case.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(BillDetailActivity.this, 1.0f);
            }
        });
    }

    public void initPopup() {
        // Inflated with no parent because the popup window supplies its own container.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_bill_detail, null);
        TextView tabTv1 = popupView.findViewById(R.id.tv_tab1);
        TextView tabTv2 = popupView.findViewById(R.id.tv_tab2);
        TextView tabTv3 = popupView.findViewById(R.id.tv_tab3);
        TextView tabTv4 = popupView.findViewById(R.id.tv_tab4);
        TextView tabTv5 = popupView.findViewById(R.id.tv_tab5);
        TextView tabTv6 = popupView.findViewById(R.id.tv_tab6);
        TextView tabTv7 = popupView.findViewById(R.id.tv_tab7);
        TextView tabTv8 = popupView.findViewById(R.id.tv_tab8);
        tabTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty argument here gives the same listing as the first load in initDatas.
                mWbCommon.loadUrl(HtmlApiService.getInstance().getTransactionDetail(""));
                popupWindow.dismiss();
            }
        });
        tabTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments do not follow tab order: tab2 passes "2", tab3 "0", tab4 "1", tab5
                // "4", tab6 "3", tab7 "5", tab8 "6". Keep each pairing when reordering the menu
                // layout.
                mWbCommon.loadUrl(HtmlApiService.getInstance().getTransactionDetail("2"));
                popupWindow.dismiss();
            }
        });

        tabTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWbCommon.loadUrl(HtmlApiService.getInstance().getTransactionDetail("0"));
                popupWindow.dismiss();
            }
        });

        tabTv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWbCommon.loadUrl(HtmlApiService.getInstance().getTransactionDetail("1"));
                popupWindow.dismiss();
            }
        });

        tabTv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWbCommon.loadUrl(HtmlApiService.getInstance().getTransactionDetail("4"));
                popupWindow.dismiss();
            }
        });

        tabTv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWbCommon.loadUrl(HtmlApiService.getInstance().getTransactionDetail("3"));
                popupWindow.dismiss();
            }
        });

        tabTv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWbCommon.loadUrl(HtmlApiService.getInstance().getTransactionDetail("5"));
                popupWindow.dismiss();
            }
        });

        tabTv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWbCommon.loadUrl(HtmlApiService.getInstance().getTransactionDetail("6"));
                popupWindow.dismiss();
            }
        });

        // The result fills the screen width, is as tall as its content and closes on an outside
        // touch, which then runs the dismiss listener from initEvents.
        popupWindow = new CommonPopupWindow.Builder(BillDetailActivity.this)
                .setView(popupView)//填充布局
                .setBackGroundLevel(5.0f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)  //设置弹窗的宽高
                .setAnimationStyle(R.style.AnimDown)       //设置动画
                .setOutsideTouchable(true)//外部是否消失
                .create();                                              //创建PopupWindow
    }

    private void showDownPop(View view) {
        // An early return while the menu is already showing prevents a second dim and a second
        // show.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // Dimming comes before the popup appears; the dismiss listener puts alpha back to 1.0f.
        setBackgroundAlpha(BillDetailActivity.this, 0.5f);
        popupWindow.showAsDropDown(view);
    }

    /**
     * Changes the alpha of the whole activity window and toggles FLAG_DIM_BEHIND: a value of
     * exactly 1 clears the flag and any other value adds it. For example, 0.5f gives alpha 0.5
     * with dimming on, and 1.0f gives alpha 1 with dimming off. The change only takes effect once
     * the attributes are written back with setAttributes.
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    @Override
    protected void initDatas() {
        // Starts on the same listing as tab 1. Unlike the other web screens, no mixed-content mode
        // is set here.
        mWbCommon.loadUrl(HtmlApiService.getInstance().getTransactionDetail(""));
        mWbCommon.addJavascriptInterface(this, "android");//添加js监听 这样html就能调用客户端
        mWbCommon.setWebChromeClient(new MyWebChromeClient());
        mWbCommon.setWebViewClient(new MyWebViewClient(this));

        WebSettings webSettings = mWbCommon.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every tab switch fetch fresh data from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具（是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false）
        webSettings.setBuiltInZoomControls(true);
    }

    /**
     * Page scripts reach this as android.getClient(msg); it only logs the message.
     */
    @JavascriptInterface
    public void getClient(String msg) {
        LogUtil.e("html调用客户端:" + msg);
    }

    @Override
    protected void onDestroy() {
        // With no onKeyDown override here, back leaves the activity even when the WebView has
        // history.
        super.onDestroy();
        if (mWbCommon != null) {
            mWbCommon.destroy();
            mWbCommon = null;
        }
    }
}
