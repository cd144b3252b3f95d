/*
 * Shows the buy orders returned by buyOrderList as a pageable list with pull-to-refresh and
 * load-more. initViews injects the presenter and sets up the list, initEvents wires refresh and
 * click handling, and initDatas loads page 1. Every request sends mPage as a string.
 * buyOrderListSuccess replaces the list when mPage is 1 and appends otherwise. Tapping a row opens
 * the order detail, and the adapter's two other click types open address selection and
 * OrderCareActivity.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseFragment;
import com.galbevex.chongqingpig.common.constants.AppConstants;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.utils.ClickUtils;
import com.galbevex.chongqingpig.ui.activity.OrderCareActivity;
import com.galbevex.chongqingpig.ui.activity.OrderDetailActivity;
import com.galbevex.chongqingpig.ui.activity.SelectAddressActivity;
import com.galbevex.chongqingpig.ui.adapter.SubscribedPigsAdapter;
import com.galbevex.chongqingpig.ui.bean.BuyOrderBean;
import com.galbevex.chongqingpig.ui.bean.FeedOrderBean;
import com.galbevex.chongqingpig.ui.contract.BuyOrFeedOrderContract;
import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 已认购生猪界面
 */
public class SubscribedPigsFragment extends BaseFragment implements BuyOrFeedOrderContract.View,OnRefreshLoadMoreListener {

    @BindView(R.id.rv_subscribed_pigs)
    RecyclerView mRvSubscribedPigs;
    @BindView(R.id.srl_common)
    SmartRefreshLayout mSrlCommon;
    @Inject
    BuyOrFeedOrderPresenter mBuyOrFeedOrderPresenter;
    private SubscribedPigsAdapter mAdapter;
    /**
     * Backing rows for SubscribedPigsAdapter; they are BuyOrderBean objects, which the row-click
     * branch casts back.
     */
    private List<Object> mList = new ArrayList<>();
    /**
     * 1-based page number; refresh resets it to 1 and load-more increments it.
     */
    private int mPage = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscribed_pigs;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must come before attachView, since the presenter field is null until injection.
        DaggerKPComponent.builder()
                .appComponent(MainApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
        mBuyOrFeedOrderPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSubscribedPigs.setLayoutManager(manager);
        mAdapter = new SubscribedPigsAdapter(getActivity(),mList);
        mRvSubscribedPigs.setAdapter(mAdapter);
        mRvSubscribedPigs.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initEvents() {
        mSrlCommon.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                // type says which part of a row was tapped; only the row-click branch reads
                // position.
                switch (type){
                    case AppConstants.CLICK_ITEM:
                        // position indexes mList directly, so this relies on the list holding
                        // BuyOrderBean rows in adapter order.
                        BuyOrderBean buyOrderBean = (BuyOrderBean) mList.get(position);
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("orderId",buyOrderBean.getId());
                        openActivity(OrderDetailActivity.class,bundle1);
                        break;
                    case AppConstants.CLICK_1:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("address","123");
                        openActivity(SelectAddressActivity.class,bundle2);
                        break;
                    case AppConstants.CLICK_2:
                        Bundle bundle3 = new Bundle();
                        // OrderCareActivity gets a fixed type of 3 and no order id or position.
                        bundle3.putInt("type",3);
                        openActivity(OrderCareActivity.class,bundle3);
                        break;
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // First load always asks for page 1.
        mBuyOrFeedOrderPresenter.buyOrderList(mPage + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that comes before injection set the presenter.
        if (mBuyOrFeedOrderPresenter != null){
            mBuyOrFeedOrderPresenter.detachView();
        }
    }

    @Override
    public void buyOrderListSuccess(List<BuyOrderBean> buyOrderBeans) {
        // The view fields are nulled when the bindings are cleared. A late response then skips the
        // indicator calls but still updates mList.
        if (mSrlCommon != null){
            mSrlCommon.finishRefresh();
            mSrlCommon.finishLoadMore();
        }
        // For example, after one load-more mPage is 2, so the new orders are added after the
        // existing ones; after refresh it is 1 and they replace the list.
        if (mPage == 1){
            this.mList.clear();
            this.mList.addAll(buyOrderBeans);
            mAdapter.notifyDataSetChanged();
        }else {
            this.mList.addAll(buyOrderBeans);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This screen only requests buy orders, so it does nothing with feed-order results.
     */
    @Override
    public void feedOrderListSuccess(List<FeedOrderBean> feedOrderBeans) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page moves forward before the request, so the success handler sees a page above 1
        // and appends.
        mPage ++;
        this.mBuyOrFeedOrderPresenter.buyOrderList(mPage + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes buyOrderListSuccess clear the list before adding the rows.
        mPage = 1;
        this.mBuyOrFeedOrderPresenter.buyOrderList(mPage + "");
    }
}
