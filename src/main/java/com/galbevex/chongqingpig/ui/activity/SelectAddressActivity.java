/*
 * Edits a delivery address for one of two flows, chosen by the "address" extra. With no address
 * extra, submit copies all incoming extras plus the typed address into a bundle, opens
 * PaymentActivity and finishes. With an address extra, submit sends the order id and the new
 * address to ChangeAddressPresenter, which calls changeAddressSuccess when it is done. The
 * presenter is injected and attached in initViews and detached in onDestroy.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.constants.AppEvents;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.rxjava.RxBus;
import com.galbevex.chongqingpig.common.utils.SPUtils;
import com.galbevex.chongqingpig.ui.contract.ChangeAddressContract;
import com.galbevex.chongqingpig.ui.presenter.ChangeAddressPresenter;

import javax.inject.Inject;

public class SelectAddressActivity extends BaseActivity implements ChangeAddressContract.View {
    @BindView(R.id.edt_address)
    EditText mEdtAddress;
    /**
     * Empty or null selects the payment flow and non-empty selects the change flow. It also holds
     * the initial text for the edit field.
     */
    private String mAddress;
    @BindView(R.id.tv_summit)
    TextView mTvSummit;
    @Inject
    ChangeAddressPresenter mChangeAddressPresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        DaggerKPComponent.builder().appComponent(MainApplication.getInstance().getAppComponent())
                .build().inject(this);
        mChangeAddressPresenter.attachView(this);
        initTopBarForLeft(true, getString(R.string.fill_in_the_harvest_address));
        Bundle extras = getIntent().getExtras();
        // Reads getExtras without a null check, so this screen must be started with an extras
        // bundle.
        mAddress = extras.getString("address");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initDatas() {
        // When no address was passed, the field is prefilled from the "address" entry cached in
        // SPUtils.
        if (TextUtils.isEmpty(mAddress)) {
            mEdtAddress.setText(SPUtils.getInstance().getCache("address"));
        } else {
            mEdtAddress.setText(mAddress);
        }
    }


    @OnClick(R.id.tv_summit)
    public void onViewClicked() {
        // The text is trimmed before the check, so input made only of spaces counts as empty: a
        // toast is shown and nothing is submitted.
        if (TextUtils.isEmpty(mEdtAddress.getText().toString().trim())) {
            toast("地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(mAddress)) {
            Bundle bundle = new Bundle();
            // putString runs after putAll, so the typed address replaces any incoming "address"
            // entry, such as an empty one, while every other extra is passed on to
            // PaymentActivity.
            bundle.putAll(getIntent().getExtras());
            bundle.putString("address", mEdtAddress.getText().toString().trim());
            openActivity(PaymentActivity.class, bundle);
            finish();
        } else {
            // The order id is read as an int and turned into a string by concatenation; for
            // example 42 becomes "42". getInt returns 0 when the key is absent.
            mChangeAddressPresenter.changeAddress("" + getIntent().getExtras().getInt("orderId"), mEdtAddress.getText().toString().trim());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mChangeAddressPresenter != null) {
            mChangeAddressPresenter.detachView();
        }
    }

    @Override
    public void changeAddressSuccess() {
        // Sends EVENT_REFRESH_MY_PIGSTY on RxBus before finishing, so subscribers listening for
        // that value can react to the change.

        RxBus.getInstance().send(AppEvents.EVENT_REFRESH_MY_PIGSTY);
        finish();
    }
}
