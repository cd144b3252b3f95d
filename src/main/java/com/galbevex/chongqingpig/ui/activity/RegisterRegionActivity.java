/*
 * Screen where the user picks a region and enters a referee, then submits both through
 * CompleteInfoPresenter. initViews injects the presenter through the Dagger component and attaches
 * this view, then builds the province picker once for reuse. The presenter reports back through
 * completeInfoSuccess, which opens MainActivity and closes this screen. The back key and the top
 * bar's left button do the same, so leaving always goes to MainActivity. The presenter is detached
 * in onDestroy.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevex.chongqingpig.MainActivity;
import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.widget.ProvincePickerPopup;
import com.galbevex.chongqingpig.ui.contract.CompleteInfoContract;
import com.galbevex.chongqingpig.ui.presenter.CompleteInfoPresenter;

import javax.inject.Inject;

public class RegisterRegionActivity extends BaseActivity implements CompleteInfoContract.View {
    @Inject
    CompleteInfoPresenter mCompleteInfoPresenter;
    @BindView(R.id.rl_choose_region)
    RelativeLayout mRlChooseRegion;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.edt_referees)
    EditText mEdtReferees;
    private ProvincePickerPopup mProvincePickerPopup;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection has to come before attachView, because mCompleteInfoPresenter stays null until
        // inject runs.
        DaggerKPComponent.builder().appComponent(MainApplication.getInstance().getAppComponent())
                .build().inject(this);
        mCompleteInfoPresenter.attachView(this);
        initTopBarForLeft(true, getString(R.string.register_region));
        mProvincePickerPopup = new ProvincePickerPopup();
        // The picker is built once here and reused on every tap of the region row; the null check
        // at the click keeps a tap safe if this has not run.
        mProvincePickerPopup.initProvincePicker(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_region;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onLeftButtonClick() {
        openActivity_(MainActivity.class);
        finish();
    }

    @Override
    public void onBackPressed() {
        openActivity_(MainActivity.class);
        finish();
    }

    @OnClick({R.id.rl_choose_region, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_region:
                if (mProvincePickerPopup != null) {
                    mProvincePickerPopup.showPickerView(new ProvincePickerPopup.onOptionListener() {
                        @Override
                        public void onOptionSelect(String province, String city, String area) {
                            // The three parts are joined with no separator; for example "A", "B"
                            // and "C" become "ABC". This text is what tv_next later submits as the
                            // region.
                            mTvRegion.setText(province + city + area);
                        }
                    });
                }
                break;
            case R.id.tv_next:
                // The referee text is trimmed, but the region is sent exactly as shown. If no
                // region was picked, whatever tv_region already displays is sent.
                mCompleteInfoPresenter.completeInfo(mEdtReferees.getText().toString().trim(), mTvRegion.getText().toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard lets the activity be destroyed even when injection never assigned the
        // presenter.
        if (mCompleteInfoPresenter != null) {
            mCompleteInfoPresenter.detachView();
        }
    }

    @Override
    public void completeInfoSuccess() {
        openActivity_(MainActivity.class);
        finish();
    }
}
