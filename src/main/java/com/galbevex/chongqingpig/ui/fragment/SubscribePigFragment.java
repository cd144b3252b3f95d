/*
 * Shows a pageable list of pigs offered for subscription, with two drop-down tabs that choose the
 * sort field and order. initViews injects the presenter and builds both popups and the list.
 * initEvents needs the popups and the adapter that initViews creates, so it has to run after it.
 * Every request goes through getBuyproductlist with the shared field, order and mPage state,
 * starting at year, descending, page 1. getBuyproductlistSuccess replaces the list when mPage is 1
 * and appends otherwise, and tapping a row opens BuyActivity for that product.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.galbevex.chongqingpig.ui.adapter.DropListAdapter;
import com.galbevex.chongqingpig.ui.bean.BuyPigBean;
import com.galbevex.chongqingpig.ui.bean.FeedPigBean;
import com.galbevex.chongqingpig.ui.contract.BuyOrFeedContract;
import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 认购生猪界面
 */
public class SubscribePigFragment extends BaseFragment implements BuyOrFeedContract.View,OnRefreshLoadMoreListener{

    @BindView(R.id.tv_tab1)
    TextView mTvTab1;
    @BindView(R.id.tv_tab2)
    TextView mTvTab2;
    @BindView(R.id.iv_tab1)
    ImageView mIvTab1;
    @BindView(R.id.ll_tab1)
    LinearLayout mLlTab1;
    @BindView(R.id.iv_tab2)
    ImageView mIvTab2;
    @BindView(R.id.ll_tab2)
    LinearLayout mLlTab2;
    @BindView(R.id.rv_buy_pig)
    RecyclerView mRvBuyPig;
    @BindView(R.id.srl_common)
    SmartRefreshLayout mSrlCommon;
    /**
     * Option labels for the two popups, which stay empty until their tab is clicked and
     * onViewClicked refills them; each popup's adapter is built over one of these list objects.
     */
    private List<String> dropList1 = new ArrayList<>();
    private List<String> dropList2 = new ArrayList<>();
    private DropListAdapter mDropListAdapter1;
    private DropListAdapter mDropListAdapter2;
    /**
     * Built once in initPopup1 and initPopup2 and reused for every opening; initEvents attaches
     * dismiss listeners to them.
     */
    private CommonPopupWindow popupWindow1;
    private CommonPopupWindow popupWindow2;
    @Inject
    BuyOrFeedPresenter mBuyOrFeedPresenter;
    private BuyPigAdapter mAdapter;
    /**
     * Backing rows for BuyPigAdapter; they are BuyPigBean objects, which the item-click handler
     * casts back.
     */
    private List<Object> mList = new ArrayList<>();
    /**
     * 1-based page number, sent as a string; refresh and every sort change reset it to 1, and
     * load-more increments it.
     */
    private int mPage = 1;
    /**
     * Sort state shared by every request: field is year or profit and order is asc or desc. The
     * popup handlers set both together, so refresh and load-more keep the chosen sort.
     */
    private String field = "year";
    private String order = "desc";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscribe_pig;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection has to come before attachView, because until then mBuyOrFeedPresenter is still
        // null.
        DaggerKPComponent.builder()
                .appComponent(MainApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
        mBuyOrFeedPresenter.attachView(this);
        // The popups are built here so that initEvents can attach dismiss listeners to them.
        initPopup1();
        initPopup2();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvBuyPig.setLayoutManager(manager);
        mAdapter = new BuyPigAdapter(getActivity(),mList);
        mRvBuyPig.setAdapter(mAdapter);
        mRvBuyPig.setNestedScrollingEnabled(false);
        mAdapter.setType(2);
    }

    @Override
    protected void initEvents() {
        mSrlCommon.setOnRefreshLoadMoreListener(this);
        // Both dismiss listeners put both tabs back to the plain color and the down arrow, undoing
        // the highlight that showDownPop set, whichever popup was open.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTvTab1.setTextColor(getActivity().getResources().getColor(R.color.color_25252d));
                mIvTab1.setImageResource(R.mipmap.down);
                mTvTab2.setTextColor(getActivity().getResources().getColor(R.color.color_25252d));
                mIvTab2.setImageResource(R.mipmap.down);
            }
        });
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTvTab1.setTextColor(getActivity().getResources().getColor(R.color.color_25252d));
                mIvTab1.setImageResource(R.mipmap.down);
                mTvTab2.setTextColor(getActivity().getResources().getColor(R.color.color_25252d));
                mIvTab2.setImageResource(R.mipmap.down);
            }
        });
        mAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                 switch (type){
                     case AppConstants.CLICK_ITEM: //跳转
                         // position indexes mList directly, so this cast relies on mList holding
                         // only BuyPigBean rows in adapter order.
                         BuyPigBean buyPigBean = (BuyPigBean) mList.get(position);
                         Bundle bundle = new Bundle();
                         bundle.putInt("productId",buyPigBean.getId());
                         // BuyActivity gets the product id and a fixed type of 1.
                         bundle.putInt("type",1);
                         openActivity(BuyActivity.class,bundle);
                         break;
                 }
            }
        });
    }

    @Override
    protected void initDatas() {
        // First load: page 1 with the initial sort, field year and order desc.
        mBuyOrFeedPresenter.getBuyproductlist(field,order,""+mPage);
    }

    /**
     * Builds the profit-sort popup over dropList1. Choosing a label sets the sort, resets mPage to
     * 1 so the result replaces the list, reloads, renames tab 1 and closes the popup.
     */
    public void initPopup1(){
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_subscribe, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_drop);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mDropListAdapter1 = new DropListAdapter(getContext(),dropList1);
        recyclerView.setAdapter(mDropListAdapter1);
        // Position 0 is highlighted before any choice is made.
        mDropListAdapter1.setSelectPosition(0);
        mDropListAdapter1.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                if (type == AppConstants.CLICK_ITEM){
                    mDropListAdapter1.setSelectPosition(position);
                    // Labels are matched by their text. A label that matches neither branch leaves
                    // the sort and the list unchanged and only closes the popup.
                    if ("利率低".equals(dropList1.get(position))){
                        field = "profit";
                        order = "asc";
                        mPage =1;
                        mBuyOrFeedPresenter.getBuyproductlist(field,order,""+ mPage);
                        mTvTab1.setText("利率低");
                    }else if ("利率高".equals(dropList1.get(position))){
                        field = "profit";
                        order = "desc";
                        mPage =1;
                        mBuyOrFeedPresenter.getBuyproductlist(field,order,""+ mPage);
                        mTvTab1.setText("利率高");
                    }
                    // dismiss() also fires the listener set in initEvents, which resets the colors
                    // and arrows of both tabs.
                    popupWindow1.dismiss();
                }
            }
        });
        // Full width under the anchor, with the height fitted to the options; touching outside the
        // popup closes it.
        popupWindow1 = new CommonPopupWindow.Builder(getActivity())
                .setView(popupView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setOutsideTouchable(true)
                .create();
    }
    /**
     * Same structure as initPopup1, but for the year-rate tab over dropList2.
     */
    public void initPopup2(){
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_subscribe, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_drop);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mDropListAdapter2 = new DropListAdapter(getContext(),dropList2);
        recyclerView.setAdapter(mDropListAdapter2);
        mDropListAdapter2.setSelectPosition(0);
        mDropListAdapter2.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                if (type == AppConstants.CLICK_ITEM){
                    mDropListAdapter2.setSelectPosition(position);
                    // Here the first label maps to year descending, while in tab 1 the first label
                    // maps to profit ascending.
                    if ("年利率高".equals(dropList2.get(position))){
                        field = "year";
                        order = "desc";
                        mPage =1;
                        mBuyOrFeedPresenter.getBuyproductlist(field,order,""+ mPage);
                        mTvTab2.setText("年利率高");
                    }else if ("年利率低".equals(dropList2.get(position))){
                        field = "year";
                        order = "asc";
                        mPage =1;
                        mBuyOrFeedPresenter.getBuyproductlist(field,order,""+ mPage);
                        mTvTab2.setText("年利率低");
                    }
                    popupWindow2.dismiss();
                }
            }
        });
        popupWindow2 = new CommonPopupWindow.Builder(getActivity())
                .setView(popupView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setOutsideTouchable(true)
                .create();
    }
    /**
     * Each click clears and refills the tab's two labels, so repeated clicks don't pile up
     * duplicates. It then notifies the adapter before showing the popup.
     */
    @OnClick({R.id.ll_tab1, R.id.ll_tab2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab1:
                dropList1.clear();
                dropList1.add("利率低");
                dropList1.add("利率高");
                mDropListAdapter1.notifyDataSetChanged();
                showDownPop(mLlTab1,1,popupWindow1);
                break;
            case R.id.ll_tab2:
                dropList2.clear();
                dropList2.add("年利率高");
                dropList2.add("年利率低");
                mDropListAdapter2.notifyDataSetChanged();
                showDownPop(mLlTab2,2,popupWindow2);
                break;
        }
    }
    /**
     * Returns early if the popup is already open. Otherwise it anchors the popup below v and
     * highlights tab 1 when tab is 1, or tab 2 for any other value, resetting the other tab's
     * look.
     */
    private void showDownPop(View v,int tab,PopupWindow popupWindow){
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(v);
        if (tab == 1){
            mTvTab1.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
            mIvTab1.setImageResource(R.mipmap.pull);
            mTvTab2.setTextColor(getActivity().getResources().getColor(R.color.color_25252d));
            mIvTab2.setImageResource(R.mipmap.down);
        }else {
            mTvTab2.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
            mIvTab2.setImageResource(R.mipmap.pull);
            mTvTab1.setTextColor(getActivity().getResources().getColor(R.color.color_25252d));
            mIvTab1.setImageResource(R.mipmap.down);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before injection ran.
        if (mBuyOrFeedPresenter != null){
            mBuyOrFeedPresenter.detachView();
        }
    }

    @Override
    public void getBuyproductlistSuccess(List<BuyPigBean> buyList) {
        // The view fields are nulled when the bindings are cleared, so a late response skips the
        // indicator calls but still updates mList. Both finish calls run, so whichever of refresh
        // or load-more is active stops.
        if (mSrlCommon != null){
            mSrlCommon.finishRefresh();
            mSrlCommon.finishLoadMore();
        }
        // mPage picks between replace and append. After a sort change or refresh mPage is 1 and
        // the rows replace the list; after two load-mores it is 3 and the rows are added at the
        // end.
        if (mPage == 1){
            this.mList.clear();
            this.mList.addAll(buyList);
            mAdapter.notifyDataSetChanged();
        }else {
            this.mList.addAll(buyList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Part of the shared contract. This screen only asks for buy products, so it does nothing with
     * feed results.
     */
    @Override
    public void getFeedproductlistSuccess(List<FeedPigBean> feedList) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page moves forward before the request, so when the success callback checks mPage it
        // is above 1 and the rows are appended.
        mPage ++;
        this.mBuyOrFeedPresenter.getBuyproductlist(field,order,mPage + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success handler replace the rows; field and order keep the
        // current sort.
        mPage = 1;
        this.mBuyOrFeedPresenter.getBuyproductlist(field,order,mPage + "");
    }
}
