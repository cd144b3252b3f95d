/*
 * Shows the wallet screen: the current balance from AppState, pending and total income from cached
 * preferences, and three entries that open the bill, recharge and withdrawal screens. These values
 * are written to their text views only in initDatas.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.utils.DecimalFormatUtils;
import com.galbevex.chongqingpig.common.utils.SPUtils;
import com.galbevex.chongqingpig.common.widget.AdaptionSizeTextView;
import com.galbevex.chongqingpig.ui.bean.BalanceBean;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.tv_available)
    TextView mTvAvailable;
    @BindView(R.id.rl_bill)
    RelativeLayout mRlBill;
    @BindView(R.id.tv_bug)
    TextView mTvBug;
    @BindView(R.id.tv_cash)
    TextView mTvCash;
    @BindView(R.id.tv_balance)
    AdaptionSizeTextView mTvBalance;
    @BindView(R.id.tv_revenue)
    TextView mTvRevenue;
    @BindView(R.id.tv_cumulative_income)
    TextView mTvCumulativeIncome;
    private BalanceBean mBalanceBean;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTopBarForLeft(true, getString(R.string.wallet));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initDatas() {

        // The balance is formatted without a currency sign, unlike the two income lines below,
        // which put ￥ in front.
        mTvBalance.setText(DecimalFormatUtils.getInstance().getDouble(AppState.getInstance().getUserBalance()));
        // wait_income and income are read from the SPUtils cache and formatted by
        // DecimalFormatUtils; what an absent key shows depends on those helpers.
        mTvRevenue.setText("￥"+DecimalFormatUtils.getInstance().getDouble(SPUtils.getInstance().getCache("wait_income")));
        mTvCumulativeIncome.setText("￥"+DecimalFormatUtils.getInstance().getDouble(SPUtils.getInstance().getCache("income")));
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }


    /**
     * ButterKnife routes clicks on all three views to this one method.
     */
    @OnClick({R.id.rl_bill, R.id.tv_bug, R.id.tv_cash})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; any id other than the three bound ones does
        // nothing.
        switch (view.getId()) {
            case R.id.rl_bill:
                openActivity_(BillDetailActivity.class);
                break;
            case R.id.tv_bug:
                openActivity_(RechargeActivity.class);
                break;
            case R.id.tv_cash:
                openActivity_(WithdrawCashActivity.class);
                break;
        }
    }
}
