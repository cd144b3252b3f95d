/*
 * Collects a bank name, an account number and an amount, then asks the injected
 * WithdrawCashPresenter to withdraw that cash. initViews injects the presenter through a Dagger
 * component and attaches this view to it. initDatas shows the balance and fee and fills the bank
 * fields from cached values. initEvents registers watchers so the submit button is enabled only
 * when all three fields have text. A click passes the trimmed inputs to withdraw; withdrawSuccess
 * posts a refresh event and closes, and onDestroy detaches from the presenter.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.constants.AppEvents;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.rxjava.RxBus;
import com.galbevex.chongqingpig.common.utils.SPUtils;
import com.galbevex.chongqingpig.common.widget.ClearEditText;
import com.galbevex.chongqingpig.common.widget.MyWatcher;
import com.galbevex.chongqingpig.ui.bean.PoundageBean;
import com.galbevex.chongqingpig.ui.contract.WithdrawCashContract;
import com.galbevex.chongqingpig.ui.presenter.WithdrawCashPresenter;

import javax.inject.Inject;

/**
 * @title: 提现
 */
public class WithdrawCashActivity extends BaseActivity implements WithdrawCashContract.View {

    @BindView(R.id.edt_bank)
    ClearEditText mEdtBank;
    @BindView(R.id.edt_bank_num)
    ClearEditText mEdtBankNum;
    @BindView(R.id.edt_money)
    ClearEditText mEdtMoney;
    @BindView(R.id.tv_cash)
    TextView mTvCash;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_poundage)
    TextView mTvPoundage;
    /**
     * Set when DaggerKPComponent injects in initViews; the field is package-visible so
     * WithdrawCashActivity_MembersInjector can assign it.
     */
    @Inject
    WithdrawCashPresenter mWithdrawCashPresenter;


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come before attachView, because attachView dereferences
        // mWithdrawCashPresenter.
        DaggerKPComponent.builder()
                .appComponent(MainApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
        mWithdrawCashPresenter.attachView(this);

        initTopBarForLeft(true, getString(R.string.withdrawCash));
    }

    @Override
    protected void initEvents() {
        // The button state is recomputed whenever any of the three fields changes.
        mEdtBank.addTextChangedListener(this);
        mEdtBankNum.addTextChangedListener(this);
        mEdtMoney.addTextChangedListener(this);
        // This second watcher on the amount field runs beside the activity's own, so both see
        // every edit.
        mEdtMoney.addTextChangedListener(new MyWatcher(-1,2));
    }

    @Override
    protected void initDatas() {
        // The fee is read from the "poundage" cache, with 0f as the default when nothing is
        // cached.
        mTvBalance.setText(AppState.getInstance().getUserBalance()+ getString(R.string.yuan));
        mTvPoundage.setText(getString(R.string.withdrawal_fee)+SPUtils.getInstance().getCache("poundage",0f) + getString(R.string.yuan));
        mEdtBank.setText(SPUtils.getInstance().getCache("bank"));
        mEdtBankNum.setText(SPUtils.getInstance().getCache("bank_account"));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);

        // Example: bank and account filled with the amount empty leaves the button disabled, and
        // typing one digit enables it. A field holding only spaces counts as filled here, although
        // the click handler trims it.
        if (!TextUtils.isEmpty(mEdtBank.getText().toString()) && !TextUtils.isEmpty(mEdtBankNum.getText().toString())
                && !TextUtils.isEmpty(mEdtMoney.getText().toString())) {

            mTvCash.setEnabled(true);
        } else {
            mTvCash.setEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_cash;
    }

    @OnClick(R.id.tv_cash)
    public void onViewClicked() {
        // Each input is trimmed before the presenter sees it; this screen checks the amount only
        // for being non-empty.
        mWithdrawCashPresenter.withdraw(mEdtBank.getText().toString().trim(),mEdtBankNum.getText().toString().trim(),mEdtMoney.getText().toString().trim());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity that is destroyed before injection ran.
        if (mWithdrawCashPresenter != null) {
            mWithdrawCashPresenter.detachView();
        }
    }

    @Override
    public void withdrawSuccess() {
        // EVENT_REFRESH_MY_INFO is posted before finishing, so subscribers get it while this
        // screen is still alive.

        RxBus.getInstance().send(AppEvents.EVENT_REFRESH_MY_INFO);
        finish();
    }

    @Override
    public void getPoundageSuccess(PoundageBean poundageBean) {

    }
}
