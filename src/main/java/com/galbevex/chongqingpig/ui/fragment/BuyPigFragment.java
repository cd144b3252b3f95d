/*
 * Lists the pig products that can be bought and opens BuyActivity for the product tapped.
 * initViews injects and attaches the presenter and sets up a BuyPigAdapter over mList. initEvents
 * subscribes to RxBus for reload events and handles row taps. initDatas makes the first request.
 * getBuyproductlistSuccess replaces the whole list each time, so this screen has no paging.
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
import com.galbevex.chongqingpig.common.utils.LogUtil;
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
 * 购买猪
 */

public class BuyPigFragment extends BaseFragment implements BuyOrFeedContract.View {
    @BindView(R.id.rv_buy_pig)
    RecyclerView mRvBuyPig;

    /**
     * Set by the Dagger injection in initViews; onDestroy checks for null in case that injection
     * never ran.
     */
    @Inject
    BuyOrFeedPresenter mBuyOrFeedPresenter;
    /**
     * Holds only BuyPigBean items, because getBuyproductlistSuccess is the only method that fills
     * it.
     */
    private List<Object> mList = new ArrayList<>();
    private BuyPigAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_pig;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Has to run before attachView, since the presenter field is null until then.
        DaggerKPComponent.builder().appComponent(MainApplication.getInstance().getAppComponent()).build().inject(this);
        mBuyOrFeedPresenter.attachView(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvBuyPig.setLayoutManager(linearLayoutManager);

        mAdapter = new BuyPigAdapter(getActivity(), mList);
        mRvBuyPig.setAdapter(mAdapter);
        mRvBuyPig.setNestedScrollingEnabled(false);

        // FeedPigFragment passes the same value to the same adapter class.
        mAdapter.setType(1);
    }

    @Override
    protected void initEvents() {
        // EVENT_REFRESH_BUY_PIG_LIST reloads page "1". Unlike initDatas, it sends empty strings in
        // place of "year" and "desc".

        RxBus.getInstance().subscribe(Integer.class, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if(isAdded()){
                    // This log line runs for every Integer posted on the bus, before the event
                    // value is checked.
                    LogUtil.e("首页信息回调进来了1");
                    if(integer==AppEvents.EVENT_REFRESH_BUY_PIG_LIST){
                        mBuyOrFeedPresenter.getBuyproductlist("","","1");

                    }
                }

            }
        });

        mAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                if(type == AppConstants.CLICK_ITEM){//点击购买
                    // The cast holds because mList only ever receives BuyPigBean items.
                    BuyPigBean buyPigBean = (BuyPigBean) mList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("productId",buyPigBean.getId());
                    // Sent with the productId to BuyActivity; FeedPigFragment opens the same
                    // activity with type 2.
                    bundle.putInt("type",1);
                    openActivity(BuyActivity.class,bundle);
                }
            }
        });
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
    protected void initDatas() {
        // Asks for page "1" only, passing "year" and "desc" as the first two arguments.
        mBuyOrFeedPresenter.getBuyproductlist("year","desc","1");
    }

    @Override
    public void getBuyproductlistSuccess(List<BuyPigBean> list) {
        // Clearing first means a repeated load replaces the rows instead of duplicating them.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Left empty because this fragment only requests buy products.
     */
    @Override
    public void getFeedproductlistSuccess(List<FeedPigBean> list) {

    }
}
