/*
 * Shows the user's adopted pig orders as a paged list with pull-to-refresh and load-more, and
 * sends taps on a row to order detail, address selection or the care screen. initViews injects the
 * presenter, attaches this view and gives mList to a SubscribedPigsAdapter. initEvents registers
 * the refresh listener, the row click handler and an RxBus subscription, and initDatas asks for
 * the first page. Every request goes through feedOrderListSuccess, which reads mPage to decide
 * whether the answer replaces mList or is appended to it, so mPage is the state the request paths
 * and the callback share.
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
import com.galbevex.chongqingpig.common.constants.AppEvents;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.rxjava.RxBus;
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

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 已认养
 */

public class AdoptedPigsFragment extends BaseFragment implements BuyOrFeedOrderContract.View, OnRefreshLoadMoreListener {

    /**
     * Filled in by AdoptedPigsFragment_ViewBinding from the layout, and set back to null when that
     * binding is unbound.
     */
    @BindView(R.id.rv_adopted_pigs)
    RecyclerView mRvAdoptedPigs;
    @BindView(R.id.srl_common)
    SmartRefreshLayout mSrlCommon;


    /**
     * Null until the Dagger injection in initViews runs, which is why onDestroy checks it before
     * detaching.
     */
    @Inject
    BuyOrFeedOrderPresenter mBuyOrFeedOrderPresenter;
    private SubscribedPigsAdapter mAdapter;
    /**
     * Only feedOrderListSuccess adds to this list, so every element is a FeedOrderBean, which the
     * cast in the click handler relies on.
     */
    private List<Object> mList = new ArrayList<>();
    /**
     * One-based number of the page last requested: refresh and the RxBus event set it to 1,
     * load-more raises it by one, and feedOrderListSuccess reads it to choose between replacing
     * and appending.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_adopted_pigs;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must come before attachView and before any presenter call, because
        // mBuyOrFeedOrderPresenter stays null until this injection runs.
        DaggerKPComponent.builder().appComponent(MainApplication.getInstance().getAppComponent()).build().inject(this);
        mBuyOrFeedOrderPresenter.attachView(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAdoptedPigs.setLayoutManager(linearLayoutManager);

        // The adapter is handed mList itself, so the success callback changes mList and then calls
        // notifyDataSetChanged to redraw the rows.
        mAdapter = new SubscribedPigsAdapter(getActivity(), mList);
        mRvAdoptedPigs.setAdapter(mAdapter);
        // Stops the list from sending nested scroll events to its parent view.
        mRvAdoptedPigs.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initEvents() {
        // Uses mAdapter, which is created in initViews, so initViews has to run before this
        // method.
        mSrlCommon.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                // position indexes mList directly, so it must match the adapter's row order over
                // the same list.
                FeedOrderBean feedOrderBean = (FeedOrderBean) mList.get(position);
                // type picks the tapped control. 0 opens order detail, 1 opens address selection
                // with the current address, and 2 opens the care screen. Any other value does
                // nothing.
                switch (type){
                    case AppConstants.CLICK_ITEM:
                        //订单详情
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId", feedOrderBean.getId());
                        openActivity(OrderDetailActivity.class,bundle);
                        break;
                    case AppConstants.CLICK_1:
                        //地址
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("address",feedOrderBean.getAddress());
                        bundle1.putInt("orderId", feedOrderBean.getId());
                        openActivity(SelectAddressActivity.class,bundle1);
                        break;
                    case AppConstants.CLICK_2:
                        //猪倌照料
                        Bundle bundle2 = new Bundle();
                        // Only the type extra is sent; unlike the other two branches, no orderId
                        // goes to OrderCareActivity.
                        bundle2.putInt("type",2);
                        openActivity(OrderCareActivity.class,bundle2);
                        break;
                    default:
                        break;
                }
            }
        });

        // Listens for Integer events on the shared RxBus, and only EVENT_REFRESH_MY_PIGSTY
        // triggers a reload.

        // isAdded() keeps the presenter from being called once the fragment has left its activity.
        RxBus.getInstance().subscribe(Integer.class, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if(isAdded()){
                    if(integer == AppEvents.EVENT_REFRESH_MY_PIGSTY){
                        // Reloads from page 1, so the result replaces mList, the same as on refresh.
                        mPage = 1;
                        mBuyOrFeedOrderPresenter.feedOrderList(mPage+"");
                    }
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubcribe();
        // The null check covers a fragment destroyed before initViews injected the presenter.
        if (mBuyOrFeedOrderPresenter != null){
            mBuyOrFeedOrderPresenter.detachView();
        }
    }

    @Override
    protected void initDatas() {
        // First request, made with mPage still at its starting value of 1, so the answer replaces
        // the empty list.
        mBuyOrFeedOrderPresenter.feedOrderList(mPage+"");
    }

    /**
     * Left empty because this fragment only asks for feed orders.
     */
    @Override
    public void buyOrderListSuccess(List<BuyOrderBean> list) {

    }



    @Override
    public void feedOrderListSuccess(List<FeedOrderBean> list) {
        // The check guards against a response that arrives after unbind has set the view to null;
        // both indicators are stopped because the same callback answers refresh and load-more.
        if(mSrlCommon!=null){
            mSrlCommon.finishRefresh();
            mSrlCommon.finishLoadMore();
        }
        // Example: after a refresh, mPage is 1 and 10 results replace the list. One load-more sets
        // mPage to 2, and 10 more results are appended, giving 20 rows.
        if (mPage == 1){
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }else {
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so that feedOrderListSuccess sees a page other than 1 and
        // appends, for example going from 1 to 2.
        mPage++;
        mBuyOrFeedOrderPresenter.feedOrderList(mPage+"");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback clear mList instead of appending to the rows already
        // shown.
        mPage = 1;
        mBuyOrFeedOrderPresenter.feedOrderList(mPage+"");
    }
}
