/*
 * Shows the referral page in a WebView and lets the user share it. initDatas loads a URL built
 * from the current user's referral code, registers this activity as the page's android JavaScript
 * object, and turns on JavaScript, DOM storage, no caching and zoom. Tapping the share icon opens
 * a ShareDialogFragment, and the type chosen there picks the platform for showShare, which sends
 * the same referral URL and the user's avatar through OnekeyShare. The header's right button opens
 * RecommendDetailActivity, and onDestroy tears the WebView down.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.api.HtmlApiService;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.utils.LogUtil;
import com.galbevex.chongqingpig.common.webview.MyWebChromeClient;
import com.galbevex.chongqingpig.common.webview.MyWebViewClient;
import com.galbevex.chongqingpig.common.widget.HeaderLayout;
import com.galbevex.chongqingpig.common.widget.dialog.ShareDialogFragment;

/**
 * 推荐有礼
 */
public class RecommendActivity extends BaseActivity{

    @BindView(R.id.wb_common)
    WebView mWbCommon;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.iv_share)
    ImageView mIvShare;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The right-hand header text opens the detail page; its listener takes no arguments, so no
        // data is passed along.
        initTopBarForBothText(true,true,getString(R.string.recommended_gift1),getString(R.string.detail),new HeaderLayout.onRightImageButtonClickListener(){
            @Override
            public void onClick() {
                openActivity_(RecommendDetailActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {
        mWbCommon.loadUrl(HtmlApiService.getInstance().getRecommendCourteous(AppState.getInstance().getReferralCode()));
        // Registered under the name android, so page scripts reach getClient as
        // android.getClient(name).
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

    /**
     * 用于html页面交互，调用客户端方法
     * @param callName
     */
    @JavascriptInterface
    public void getClient(String callName) {
       // Called from page scripts on a WebView background thread rather than the UI thread; the
       // name is only logged and no action follows.
       LogUtil.e("html调用客户端:" + callName);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView, and clearing the field keeps later code from using the
        // destroyed view; the null check skips both steps when the field is already empty.
        if (mWbCommon != null) {
            mWbCommon.destroy();
            mWbCommon = null;
        }
    }

    @OnClick(R.id.iv_share)
    public void onViewClicked() {
        final ShareDialogFragment shareDialogFragment = new ShareDialogFragment(new ShareDialogFragment.onShareListener() {
            @Override
            public void onShareType(int type) {
                // Types 1, 2 and 3 map to the NAME constants of the three imported share
                // platforms; any other type is ignored and nothing is shared.
                switch (type) {
                    case 1:
                        showShare(Wechat.NAME);
                        break;
                    case 2:
                        showShare(QQ.NAME);
                        break;
                    case 3:
                        showShare(SinaWeibo.NAME);
                        break;
                }
            }
        });
        shareDialogFragment.show(getSupportFragmentManager(), "share");
    }

    private void showShare(String platform) {
        // Each call builds a fresh OnekeyShare. The referral URL is recomputed from AppState for
        // the title link, the text and the link, so all three point at the page being shown, and
        // the avatar serves as both the image path and the image URL.
        OnekeyShare oks = new OnekeyShare();
        //指定分享的平台
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        //设置分享的主题标题
        oks.setTitle("乐养宝——人人都可以做农场主");
        // 设置标题的链接
        oks.setTitleUrl(HtmlApiService.getInstance().getRecommendCourteous(AppState.getInstance().getReferralCode()));
        // 分享内容
        oks.setText("农场主专享，让你体验养殖的高收益！" + HtmlApiService.getInstance().getRecommendCourteous(AppState.getInstance().getReferralCode()));
        // 添加分享图片
        oks.setImagePath(AppState.getInstance().getUserAvatar());
        // 链接
        oks.setUrl(HtmlApiService.getInstance().getRecommendCourteous(AppState.getInstance().getReferralCode()));
        // 评论
        oks.setComment("农场主专享，让你体验养殖的高收益！");
        // 网络图片链接
        oks.setImageUrl(AppState.getInstance().getUserAvatar());
        // 启动分享 GUI
        oks.show(this);
    }
}
