/*
 * Lists articles in a pull-to-refresh RecyclerView and opens the tapped article's detail page. The
 * presenter is injected and attached in initViews, first loaded in initDatas, and detached in
 * onDestroy. Both the first load and every pull call getInfoList, which answers through
 * getInfoListSuccess. The adapter and the Activity share mList, so replacing its contents and
 * notifying is how new data reaches the screen.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.constants.AppConstants;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.utils.ClickUtils;
import com.galbevex.chongqingpig.ui.adapter.InfoAdapter;
import com.galbevex.chongqingpig.ui.bean.InfoListBean;
import com.galbevex.chongqingpig.ui.contract.InfoContract;
import com.galbevex.chongqingpig.ui.presenter.InfoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 平台资讯: the platform's articles; a row opens its page.
 */
public class InfoActivity extends BaseActivity implements InfoContract.View, OnRefreshListener {

    @BindView(R.id.srl_common)
    SmartRefreshLayout mSrlCommon;
    @BindView(R.id.rv_info)
    RecyclerView mRvInfo;

    @Inject
    InfoPresenter mInfoPresenter;

    private InfoAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<InfoListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come before attachView, because mInfoPresenter is null until then.
        DaggerKPComponent.builder()
                .appComponent(MainApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
        mInfoPresenter.attachView(this);
        initTopBarForLeft(true, "平台资讯");

        mRvInfo.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InfoAdapter(this, mList);
        mRvInfo.setAdapter(mAdapter);
    }

    @Override
    protected void initEvents() {
        mSrlCommon.setOnRefreshListener(this);
        mAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                // Only whole-row clicks open details; other click types from the adapter are
                // ignored.
                if (type == AppConstants.CLICK_ITEM) {
                    Bundle bundle = new Bundle();
                    // position indexes mList, which the adapter shows in the same order.
                    bundle.putInt("infoId", mList.get(position).getId());
                    openActivity(InfoDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        mInfoPresenter.getInfoList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mInfoPresenter.getInfoList();
    }

    @Override
    public void getInfoListSuccess(List<InfoListBean> infoListBeans) {
        // The refresh view may already be unbound when the result arrives, so it is checked before
        // the spinner is stopped.
        if (mSrlCommon != null) {
            mSrlCommon.finishRefresh();
        }
        // The list is replaced rather than appended, so every load shows the full latest list with
        // no duplicates.
        mList.clear();
        mList.addAll(infoListBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because injection may not have happened if the Activity closed before initViews.
        if (mInfoPresenter != null) {
            mInfoPresenter.detachView();
        }
    }
}
