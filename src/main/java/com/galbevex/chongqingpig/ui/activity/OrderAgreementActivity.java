/*
 * Shows the purchase contract text fetched by the presenter and, once the user agrees, forwards
 * every incoming extra to the next step. A type of 1 leads to PaymentActivity, and any other type
 * leads to SelectAddressActivity. The presenter is injected and attached in initViews, asked for
 * the agreement in initDatas, and detached in onDestroy.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.ui.bean.OrderAgreementBean;
import com.galbevex.chongqingpig.ui.contract.OrderAgreementContract;
import com.galbevex.chongqingpig.ui.presenter.OrderAgreementPresenter;

import java.util.List;

import javax.inject.Inject;

public class OrderAgreementActivity extends BaseActivity implements OrderAgreementContract.View {

    @BindView(R.id.wb_common)
    WebView mWbCommon;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;

    private int mType;
    @Inject
    OrderAgreementPresenter mOrderAgreementPresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {

        //依赖注入
        DaggerKPComponent.builder()
                .appComponent(MainApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
        mOrderAgreementPresenter.attachView(this);
        initTopBarForLeft(true, "购买合同");

        // The launching intent must carry extras, or getExtras returns null and this line throws;
        // a missing type key reads as 0, which routes to address selection.
        mType = getIntent().getExtras().getInt("type");
    }

    @Override
    protected void initDatas() {
        mOrderAgreementPresenter.getAgreement();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_agreement;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mOrderAgreementPresenter!=null){
            mOrderAgreementPresenter.detachView();
        }
    }

    @Override
    public void getAgreementSuccess(List<OrderAgreementBean> data) {
        // Renders only the first agreement's HTML with no base URL; the list must hold at least
        // one entry.
        mWbCommon.loadDataWithBaseURL(null, data.get(0).getAgreement_content(), "text/html", "utf-8", null);
    }

    @OnClick(R.id.tv_agree)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // Copies all of the original extras, including type, so the next screen receives the same
        // order data.
        bundle.putAll(getIntent().getExtras());
        if (mType==1){
            openActivity(PaymentActivity.class,bundle);
        }else {
            openActivity(SelectAddressActivity.class,bundle);
        }
    }
}
