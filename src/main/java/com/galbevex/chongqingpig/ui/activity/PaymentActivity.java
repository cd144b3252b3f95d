/*
 * Takes the user through paying for an order. The "type" extra picks which order the submit button
 * creates through SaveOrderPresenter. Its saveOrderSuccess callback then hands the returned order
 * info, with the chosen method, to PaymentPresenter. paySuccess finishes a balance payment at
 * once, starts a WeChat payment, or runs an Alipay payment on a worker thread whose result comes
 * back through payHandler. Each success path sends EVENT_REFRESH_MY_INFO on RxBus and closes every
 * screen except the main one; WeChat reaches that through the subscription made in initEvents.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.constants.AppEvents;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.rxjava.RxBus;
import com.galbevex.chongqingpig.common.utils.AppManager;
import com.galbevex.chongqingpig.common.utils.LogUtil;
import com.galbevex.chongqingpig.ui.contract.PaymentContract;
import com.galbevex.chongqingpig.ui.contract.SaveOrderContract;
import com.galbevex.chongqingpig.ui.pay.WXPay;
import com.galbevex.chongqingpig.ui.pay.WxPayBean;
import com.galbevex.chongqingpig.ui.presenter.PaymentPresenter;
import com.galbevex.chongqingpig.ui.presenter.SaveOrderPresenter;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * 支付方式
 *
 */
public class PaymentActivity extends BaseActivity implements SaveOrderContract.View, PaymentContract.View {

    /**
     * Tags Alipay results posted to payHandler, so handleMessage ignores any other message.
     */
    private static final int ALI_SDKPAY_FLAG = 1;
    private int mType; //1单独购买  2.托管 3.购买股权 4.充值
    /**
     * onViewClicked keeps this in step with the highlighted icon, and type 4 switches it to wechat
     * in initViews.
     */
    private String mPayType = "pigcoin"; //pigcoin 余额支付  wechat微信  alipay支付宝
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.iv_balance_pay)
    ImageView mIvBalancePay;
    @BindView(R.id.rl_balance_pay)
    RelativeLayout mRlBalancePay;
    @BindView(R.id.iv_wechat_pay)
    ImageView mIvWechatPay;
    @BindView(R.id.rl_wechat_pay)
    RelativeLayout mRlWechatPay;
    @BindView(R.id.iv_ali_pay)
    ImageView mIvAliPay;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout mRlAliPay;
    @BindView(R.id.tv_summit)
    TextView mTvSummit;
    @Inject
    SaveOrderPresenter mSaveOrderPresenter;
    @Inject
    PaymentPresenter mPaymentPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initEvents() {
        // EVENT_EXIT_WXPAY ends the flow the same way a successful payment does: it broadcasts
        // EVENT_REFRESH_MY_INFO and closes every screen except the main one.

        RxBus.getInstance().subscribe(Integer.class, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // The Integer is unboxed for this comparison; any other event value is ignored
                // here.
                if (integer == AppEvents.EVENT_EXIT_WXPAY) {
                    RxBus.getInstance().send(AppEvents.EVENT_REFRESH_MY_INFO);
                    AppManager.getInstance().quitExceptMain();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initDatas() {
        // Shows the amount with a trailing currency sign, e.g. 12.5 becomes "12.5￥"; a missing
        // "money" extra shows 0.0.
        mTvPayMoney.setText(getIntent().getExtras().getDouble("money", 0d) + "￥");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection has to come before attachView, since both presenters are null until the
        // component fills them.
        DaggerKPComponent.builder().appComponent(MainApplication.getInstance().getAppComponent()).build().inject(this);
        mSaveOrderPresenter.attachView(this);
        mPaymentPresenter.attachView(this);
        initTopBarForLeft(true, "付款");
        mType = getIntent().getExtras().getInt("type");

        // A recharge cannot be paid from the balance, so that row is hidden and WeChat is
        // preselected instead.
        if (mType == 4) {
            mRlBalancePay.setVisibility(View.GONE);
            mIvBalancePay.setImageResource(R.mipmap.my_circular_unselect);
            mIvWechatPay.setImageResource(R.mipmap.my_circular_select);
            mIvAliPay.setImageResource(R.mipmap.my_circular_unselect);
            mPayType = "wechat";
        }
    }

    @OnClick({R.id.rl_balance_pay, R.id.rl_wechat_pay, R.id.rl_ali_pay, R.id.tv_summit})
    public void onViewClicked(View view) {
        // The three method rows only change the highlighted icon and mPayType; only tv_summit
        // sends a request.
        switch (view.getId()) {
            case R.id.rl_ali_pay:
                mIvBalancePay.setImageResource(R.mipmap.my_circular_unselect);
                mIvWechatPay.setImageResource(R.mipmap.my_circular_unselect);
                mIvAliPay.setImageResource(R.mipmap.my_circular_select);
                mPayType = "alipay";
                break;
            case R.id.rl_balance_pay:
                mIvBalancePay.setImageResource(R.mipmap.my_circular_select);
                mIvWechatPay.setImageResource(R.mipmap.my_circular_unselect);
                mIvAliPay.setImageResource(R.mipmap.my_circular_unselect);
                mPayType = "pigcoin";
                break;
            case R.id.rl_wechat_pay:
                mIvBalancePay.setImageResource(R.mipmap.my_circular_unselect);
                mIvWechatPay.setImageResource(R.mipmap.my_circular_select);
                mIvAliPay.setImageResource(R.mipmap.my_circular_unselect);
                mPayType = "wechat";
                break;
            case R.id.tv_summit:
                // Each type reads its own extras, e.g. type 2 needs productId, num, feed_month and
                // address; a type outside 1 to 4 does nothing.
                if (mType == 1) {
                    mSaveOrderPresenter.saveBuyOrder(getIntent().getExtras().getInt("productId"), getIntent().getExtras().getInt("num"));
                } else if (mType == 2) {
                    mSaveOrderPresenter.saveFeedOrder(getIntent().getExtras().getInt("productId"), getIntent().getExtras().getInt("num"),
                            getIntent().getExtras().getInt("feed_month"), getIntent().getExtras().getString("address"));
                } else if (mType == 3) {
                    mSaveOrderPresenter.savebuyshares(getIntent().getExtras().getInt("num"));
                } else if (mType == 4) {
                    // The amount travels as the double's string form, so 100 becomes "100.0".
                    mSaveOrderPresenter.recharge(getIntent().getExtras().getDouble("money", 0d) + "");
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubcribe();
        // The null checks cover a destroy that happens before initViews injected the presenters.
        if (mSaveOrderPresenter != null) mSaveOrderPresenter.detachView();
        if (mPaymentPresenter != null) mPaymentPresenter.detachView();
    }

    @Override
    public void saveOrderSuccess(String orderInfo) {
        // The order info from the save step is passed straight on, and mPayType is read at this
        // moment to choose the payment call.
        mPaymentPresenter.pay(orderInfo, mPayType);
    }

    /**
     * 处理支付宝支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ALI_SDKPAY_FLAG) {
                @SuppressWarnings("unchecked")
                Map<String, String> map = (Map<String, String>) msg.obj;
                Set<String> keySet = map.keySet();
                for (String key : keySet) {
                    // Only the "resultStatus" entry decides the outcome. Every entry is logged,
                    // and a map without that key shows no toast.
                    if (TextUtils.equals(key, "resultStatus")) {
                        // Only "9000" takes the success branch; any other status shows the failure
                        // toast.
                        if (TextUtils.equals(map.get(key), "9000")) {
                            LogUtil.e("handleMessage: paySuccessfull");
                            toast("支付成功");
                            RxBus.getInstance().send(AppEvents.EVENT_REFRESH_MY_INFO);
                            AppManager.getInstance().quitExceptMain();
                        } else {
                            toast("支付失败");
                        }
                    }
                    LogUtil.e("handleMessage: " + key + "-----" + map.get(key) + "/n");
                }
            }
        }
    };

    @Override
    public void paySuccess(final Object orderInfo) {
        if ("pigcoin".equals(mPayType)) {
            toast("支付成功");
            RxBus.getInstance().send(AppEvents.EVENT_REFRESH_MY_INFO);
            AppManager.getInstance().quitExceptMain();
        } else if ("wechat".equals(mPayType)) {
            // For WeChat the payment info is JSON parsed into WxPayBean. This screen stays open
            // and is closed by the EVENT_EXIT_WXPAY subscription.
            WxPayBean wxPayBean = new Gson().fromJson((String) orderInfo, WxPayBean.class);
            WXPay wxPay = new WXPay();
            wxPay.sendPay(this, wxPayBean);
        } else if ("alipay".equals(mPayType)) {
            LogUtil.e((String) orderInfo);
            // payV2 returns only when the payment ends, so it runs on a new thread and its result
            // map is posted to payHandler rather than handled here.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask payTask = new PayTask(PaymentActivity.this);
                    Map<String, String> payMap = payTask.payV2((String) orderInfo, true);  //支付宝的isShowPayLoading
                    Message msg = new Message();
                    msg.what = ALI_SDKPAY_FLAG; //支付宝支付case返回值
                    msg.obj = payMap;
                    payHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

}
