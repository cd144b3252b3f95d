/*
 * Collects a recharge amount and hands it to PaymentActivity as type 4. Each edit re-checks the
 * field against a number pattern to enable the recharge button, and a click parses the amount into
 * the "money" extra. RechargePresenter is injected and attached in initViews and detached in
 * onDestroy. Its rechargeSuccess callback closes the screen.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.widget.ClearEditText;
import com.galbevex.chongqingpig.ui.contract.RechargeContract;
import com.galbevex.chongqingpig.ui.presenter.RechargePresenter;

import javax.inject.Inject;

public class RechargeActivity extends BaseActivity implements RechargeContract.View {

    @BindView(R.id.edt_money)
    ClearEditText mEdtMoney;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @Inject
    RechargePresenter mRechargePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This must come before attachView, which needs the injected presenter.
        DaggerKPComponent.builder().appComponent(MainApplication.getInstance().getAppComponent()).build().inject(this);
        mRechargePresenter.attachView(this);
        initTopBarForLeft(true, getString(R.string.recharge));
    }

    @Override
    protected void initEvents() {
        // The activity itself is the text watcher, so every edit ends in onTextChanged below.
        mEdtMoney.addTextChangedListener(this);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // The button is enabled only while the field holds a number, so nothing else reaches
        // parsing.
        if (mEdtMoney.getText().toString().trim().matches("\\d+\\.?\\d*|\\.\\d+")) {
            // The pattern accepts "12", "12.", "12.5" and ".5"; an empty field, "." or "1.2.3"
            // disables the button.
            mTvRecharge.setEnabled(true);
        } else {
            mTvRecharge.setEnabled(false);
        }
    }

    @OnClick(R.id.tv_recharge)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // "12." parses to 12.0 and ".5" to 0.5, the forms the pattern lets through.
        bundle.putDouble("money", Double.parseDouble(mEdtMoney.getText().toString().trim()));
        // 4: 充值
        bundle.putInt("type", 4);
        // PaymentActivity reads "money" both for display and for the recharge request, and type 4
        // hides its balance option.
        openActivity(PaymentActivity.class,bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mRechargePresenter!=null){
            mRechargePresenter.detachView();
        }
    }

    @Override
    public void rechargeSuccess(String orderInfo) {
        // Success only closes this screen.
        finish();
    }
}
