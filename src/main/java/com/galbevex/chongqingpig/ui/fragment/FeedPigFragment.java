/*
 * Lists the pig products that can be subscribed to and opens BuyActivity with type 2 for the
 * product tapped. initViews injects and attaches the presenter and builds a BuyPigAdapter over
 * mList. initEvents subscribes to RxBus for a reload event and handles taps. Both initDatas and
 * the event call getFeedproductlist with mPage, and getFeedproductlistSuccess replaces the list
 * contents each time.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.os.Bundle;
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
import com.galbevex.chongqingpig.ui.activity.BuyActivity;
import com.galbevex.chongqingpig.ui.adapter.BuyPigAdapter;
import com.galbevex.chongqingpig.ui.bean.BuyPigBean;
import com.galbevex.chongqingpig.ui.bean.FeedPigBean;
import com.galbevex.chongqingpig.ui.contract.BuyOrFeedContract;
import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 订阅生猪
 */

public class FeedPigFragment extends BaseFragment implements BuyOrFeedContract.View {
    @BindView(R.id.rv_feed_pig)
    RecyclerView mRvFeedPig;

    /**
     * Set by the injection in initViews; onDestroy checks for null before detaching.
     */
    @Inject
    BuyOrFeedPresenter mBuyOrFeedPresenter;
    /**
     * Only getFeedproductlistSuccess fills this list, so it holds FeedPigBean items, which the
     * click handler's cast relies on.
     */
    private List<Object> mList = new ArrayList<>();
    private BuyPigAdapter mAdapter;
    /**
     * Nothing in this class changes this value, so every request sends page "1".
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_pig;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Has to run before attachView, because the presenter stays null until this injection
        // happens.
        DaggerKPComponent.builder().appComponent(MainApplication.getInstance().getAppComponent()).build().inject(this);
        mBuyOrFeedPresenter.attachView(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFeedPig.setLayoutManager(linearLayoutManager);

        mAdapter = new BuyPigAdapter(getActivity(), mList);
        mRvFeedPig.setAdapter(mAdapter);
        mRvFeedPig.setNestedScrollingEnabled(false);

        // The adapter is the same class BuyPigFragment uses, and it gets the same type value even
        // though the rows here are FeedPigBean.
        mAdapter.setType(1);
    }


    @Override
    protected void initEvents() {
        // EVENT_REFRESH_FEED_PIG_LIST reloads the list. The isAdded() check skips the call when the
        // fragment is detached.

        RxBus.getInstance().subscribe(Integer.class, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if(isAdded()){
                    if(integer==AppEvents.EVENT_REFRESH_FEED_PIG_LIST){
                        // Sends an empty string as the first argument and mPage as text, the same
                        // request that initDatas makes.
                        mBuyOrFeedPresenter.getFeedproductlist("",mPage+"");

                    }
                }

            }
        });

        mAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                if(type == AppConstants.CLICK_ITEM){//订阅
                    // position is an index into mList, which matches the adapter's rows because
                    // both use the same list.
                    FeedPigBean feedPigBean = (FeedPigBean) mList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("productId",feedPigBean.getId());
                    bundle.putInt("type",2);
                    openActivity(BuyActivity.class,bundle);
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // The first argument is an empty string, and with mPage at 1 the page argument becomes
        // "1".
        mBuyOrFeedPresenter.getFeedproductlist("",mPage+"");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubcribe();
        if (mBuyOrFeedPresenter != null){
            mBuyOrFeedPresenter.detachView();
        }
    }

    @Override
    public void getFeedproductlistSuccess(List<FeedPigBean> list) {
        // Clears before adding, so a reload from the RxBus event replaces the rows instead of
        // duplicating them.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty because this fragment only requests feed products.
     */
    @Override
    public void getBuyproductlistSuccess(List<BuyPigBean> list) {

    }
}
