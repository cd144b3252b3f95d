/*
 * Lists feed products page by page with pull-to-refresh and load-more, filtered by a pig type
 * picked from a drop-down popup. Requests go to the injected BuyOrFeedPresenter and
 * PigTypePresenter, and results arrive through getFeedproductlistSuccess and
 * getPigTypelistSuccess. typeId and mPage form the shared request state: refresh, load-more and a
 * type choice each set them before asking for the list again. Tapping a row opens BuyActivity for
 * that product.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseFragment;
import com.galbevex.chongqingpig.common.constants.AppConstants;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.utils.ClickUtils;
import com.galbevex.chongqingpig.common.widget.popupwindow.CommonPopupWindow;
import com.galbevex.chongqingpig.ui.activity.BuyActivity;
import com.galbevex.chongqingpig.ui.adapter.BuyPigAdapter;
import com.galbevex.chongqingpig.ui.adapter.DropTypeListAdapter;
import com.galbevex.chongqingpig.ui.bean.BuyPigBean;
import com.galbevex.chongqingpig.ui.bean.FeedPigBean;
import com.galbevex.chongqingpig.ui.bean.PigTypeBean;
import com.galbevex.chongqingpig.ui.contract.BuyOrFeedContract;
import com.galbevex.chongqingpig.ui.contract.PigTypeContract;
import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedPresenter;
import com.galbevex.chongqingpig.ui.presenter.PigTypePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdoptPigFragment extends BaseFragment implements BuyOrFeedContract.View, PigTypeContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.tv_pigsty_name)
    TextView mTvPigstyName;
    @BindView(R.id.rl_pig_type)
    RelativeLayout mRlPigType;
    @BindView(R.id.rv_adopt_pig)
    RecyclerView mRvAdoptPig;
    @BindView(R.id.srl_common)
    SmartRefreshLayout mSrlCommon;
    /**
     * Package-private so the generated AdoptPigFragment_MembersInjector in the same package can
     * assign it; it stays null until initViews runs the injection.
     */
    @Inject
    BuyOrFeedPresenter mBuyOrFeedPresenter;
    @Inject
    PigTypePresenter mPigTypePresenter;

    private BuyPigAdapter mAdapter;
    /**
     * Typed as Object, but only getFeedproductlistSuccess fills it, and only with FeedPigBean
     * items, which the row click cast relies on.
     */
    private List<Object> mList = new ArrayList<>();
    private CommonPopupWindow popupWindow;
    private DropTypeListAdapter mDropListAdapter;
    /**
     * Backs the drop-down and is empty until getPigTypelistSuccess fills it; after that, position
     * 0 is the synthetic no-filter entry.
     */
    private List<PigTypeBean> dropList = new ArrayList<>();
    /**
     * An empty string means no type filter; otherwise it holds the chosen type's id as a string,
     * so id 3 becomes "3".
     */
    private String typeId = "";
    /**
     * One-based page of the feed list. The success callback treats 1 as "replace" and any other
     * value as "append".
     */
    private int mPage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_adopt_pig;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection comes first because the attachView calls below, and every later request, use
        // the injected presenters.
        DaggerKPComponent.builder().appComponent(MainApplication.getInstance().getAppComponent()).build().inject(this);
        mBuyOrFeedPresenter.attachView(this);
        mPigTypePresenter.attachView(this);

        // Creates mDropListAdapter, which getPigTypelistSuccess notifies, so the type list must
        // not arrive before this call.
        initPopup();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAdoptPig.setLayoutManager(linearLayoutManager);

        mAdapter = new BuyPigAdapter(getActivity(), mList);
        mRvAdoptPig.setAdapter(mAdapter);
        mRvAdoptPig.setNestedScrollingEnabled(false);
        mAdapter.setType(2);
    }

    @Override
    protected void initEvents() {
        mSrlCommon.setOnRefreshLoadMoreListener(this);

        mAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                if (type == AppConstants.CLICK_ITEM) {
                    // Position indexes mList directly, so the adapter's rows must match mList one
                    // to one.
                    FeedPigBean feedPigBean = (FeedPigBean) mList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("productId", feedPigBean.getId());
                    bundle.putInt("type", 2);
                    openActivity(BuyActivity.class, bundle);
                }
            }
        });

    }

    @Override
    protected void initDatas() {
        // Asks for page 1 with no filter, since typeId starts empty and mPage starts at 1. This
        // needs the presenters that initViews attaches.
        mBuyOrFeedPresenter.getFeedproductlist(typeId, mPage + "");
        mPigTypePresenter.getPigTypelist();

    }

    public void initPopup() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_subscribe, null);

        RecyclerView recyclerView = view.findViewById(R.id.rv_drop);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mDropListAdapter = new DropTypeListAdapter(getContext(), dropList);
        recyclerView.setAdapter(mDropListAdapter);
        // Preselects position 0 before any types load, because that is where getPigTypelistSuccess
        // puts the synthetic entry.
        mDropListAdapter.setSelectPosition(0);
        mDropListAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                if (type == AppConstants.CLICK_ITEM) {
                    mDropListAdapter.setSelectPosition(position);
                    // Matches the label that getPigTypelistSuccess gives the synthetic entry
                    // rather than its id 0, so picking that entry clears typeId instead of sending
                    // "0".
                    if ("全部".equals(dropList.get(position).getType_name())) {
                        typeId = "";
                        mTvPigstyName.setText("猪品种");
                    } else {
                        typeId = dropList.get(position).getId() + "";
                        mTvPigstyName.setText(dropList.get(position).getType_name());
                    }
                    // Page 1 makes getFeedproductlistSuccess replace the old type's rows instead
                    // of appending to them.
                    mPage = 1;
                    mBuyOrFeedPresenter.getFeedproductlist(typeId, mPage + "");
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setOutsideTouchable(true)
                .create();
    }

    @OnClick(R.id.rl_pig_type)
    public void onViewClicked() {
        showDownPop(mRlPigType);
    }

    private void showDownPop(View parent) {


        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(parent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBuyOrFeedPresenter != null) {
            mBuyOrFeedPresenter.detachView();
        }
        if (mPigTypePresenter != null) {
            mPigTypePresenter.detachView();
        }
    }

    /**
     * BuyOrFeedContract.View requires this method, but this fragment never calls
     * getBuyproductlist.
     */
    @Override
    public void getBuyproductlistSuccess(List<BuyPigBean> buyPigBeans) {

    }
    @Override
    public void getFeedproductlistSuccess(List<FeedPigBean> feedPigBeans) {


        // mSrlCommon is null after the view binding is unbound. Both finish calls run because one
        // response may answer either a refresh or a load-more.
        if (mSrlCommon != null) {
            mSrlCommon.finishRefresh();
            mSrlCommon.finishLoadMore();
        }

        // Page 1 replaces the rows; later pages append, so 10 rows plus a page-2 response of 10
        // gives 20. An empty later page appends nothing, and mPage keeps its incremented value.
        if (mPage == 1) {
            mList.clear();
            mList.addAll(feedPigBeans);
            mAdapter.notifyDataSetChanged();
        } else {
            mList.addAll(feedPigBeans);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getPigTypelistSuccess(List<PigTypeBean> pigTypeBeans) {
        // Rebuilt on each response so that repeated loads do not add duplicates. The id-0 entry
        // goes first, at the preselected position 0.
        dropList.clear();
        PigTypeBean pigTypeBean = new PigTypeBean();
        pigTypeBean.setId(0);
        pigTypeBean.setType_name("全部");
        dropList.add(pigTypeBean);
        dropList.addAll(pigTypeBeans);
        mDropListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before the request so the next page is asked for; the value stays incremented
        // whatever the request's outcome.
        mPage++;
        mBuyOrFeedPresenter.getFeedproductlist(typeId, mPage + "");

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Goes back to page 1 but keeps typeId, so a refresh reloads the filtered list.
        mPage = 1;
        mBuyOrFeedPresenter.getFeedproductlist(typeId, mPage + "");

    }
}
