/*
 * Shows a two-column grid of videos for a chosen zone, paged through a pull-to-refresh layout,
 * with a drop-down popup for picking the zone. Data flows through the injected presenter:
 * initDatas asks for the zone list and the first video page, and the results arrive in
 * getZonelistSuccess and getVideolistSuccess. zoneId and mPage hold the current query. Picking a
 * zone, refreshing and loading more each change them before asking for videos again, and
 * getVideolistSuccess uses mPage to choose between replacing and appending. Tapping a video opens
 * the player with its name and file path.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.galbevex.chongqingpig.ui.activity.VideoPlayActivity;
import com.galbevex.chongqingpig.ui.adapter.DropZoneListAdapter;
import com.galbevex.chongqingpig.ui.adapter.PigstyAdapter;
import com.galbevex.chongqingpig.ui.bean.VideoListBean;
import com.galbevex.chongqingpig.ui.bean.ZoneListBean;
import com.galbevex.chongqingpig.ui.contract.PigstyContract;
import com.galbevex.chongqingpig.ui.presenter.PigstyPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PigstyFragment extends BaseFragment implements PigstyContract.View, OnRefreshLoadMoreListener {
    @Inject
    PigstyPresenter mPigstyPresenter;
    @BindView(R.id.tv_pigsty_name)
    TextView mTvPigstyName;
    @BindView(R.id.srl_common)
    SmartRefreshLayout mSrlCommon;
    @BindView(R.id.rl_pigsty)
    RelativeLayout mRlPigsty;
    @BindView(R.id.rv_pigsty)
    RecyclerView mRvPigsty;

    private DropZoneListAdapter mDropListAdapter;
    private CommonPopupWindow popupWindow;
    private PigstyAdapter mAdapter;


    /**
     * Zone choices shown in the popup. Once the first zone reply arrives, index 0 is the added
     * "全部" entry and the zones from the reply follow it.
     */
    private List<ZoneListBean> dropList = new ArrayList<>();
    private List<VideoListBean> mList = new ArrayList<>();
    /**
     * An empty string means no zone filter; otherwise it holds the chosen zone's id as text.
     */
    private String zoneId = "";

    /**
     * 1-based page number of the latest video request, sent to the presenter as a string.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pigsty;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //注入依赖
        DaggerKPComponent
                .builder()
                .appComponent(MainApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
        //绑定View
        mPigstyPresenter.attachView(this);

        initTopBarForOnlyTitle(true, getString(R.string.pigsty));

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRvPigsty.setLayoutManager(manager);
        mAdapter = new PigstyAdapter(getActivity(), mList);
        mRvPigsty.setAdapter(mAdapter);
        // Turns off nested scrolling, so the grid's scroll gestures are not passed to the
        // enclosing layout as nested scrolls.
        mRvPigsty.setNestedScrollingEnabled(false);

        // The popup is built before any zone data exists. It shows dropList, which
        // getZonelistSuccess fills in place later.
        initPopup();
    }

    @Override
    protected void initDatas() {
        mPigstyPresenter.getZonelist();
        // Both requests start together. At this point zoneId is empty and mPage is 1, so the first
        // page is unfiltered.
        mPigstyPresenter.getVideolist(zoneId, "" + mPage);
    }

    @Override
    protected void initEvents() {
        mSrlCommon.setOnRefreshLoadMoreListener(this);

        mAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                // Only whole-item taps open the player. position indexes mList, so mList must
                // match what the adapter shows.
                if (type == AppConstants.CLICK_ITEM) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mList.get(position).getName());
                    bundle.putString("videoPath", mList.get(position).getV_file());
                    openActivity(VideoPlayActivity.class,bundle);
                }
            }
        });
    }


    //初始化pop
    public void initPopup() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_subscribe, null);
        RecyclerView dropRecyclerView = popupView.findViewById(R.id.rv_drop);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dropRecyclerView.setLayoutManager(manager);

        mDropListAdapter = new DropZoneListAdapter(getContext(), dropList);
        dropRecyclerView.setAdapter(mDropListAdapter);

        // Index 0 is preselected to match the all-zones entry that getZonelistSuccess puts first.
        mDropListAdapter.setSelectPosition(0);
        mDropListAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                if (type == AppConstants.CLICK_ITEM) {
                    mDropListAdapter.setSelectPosition(position);

                    // The added entry is recognised by its label, not by its id of 0, and it
                    // clears the filter. Any other zone filters by its id as a string; for
                    // example, id 7 gives zoneId "7".
                    if ("全部".equals(dropList.get(position).getZone())) {
                        zoneId = "";
                    } else {
                        zoneId = dropList.get(position).getId() + "";
                    }
                    mTvPigstyName.setText(dropList.get(position).getZone());

                    // A new zone restarts at page 1, so the reply replaces the list instead of
                    // being appended to the previous zone's videos.
                    mPage = 1;
                    mPigstyPresenter.getVideolist(zoneId, mPage + "");
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(popupView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setOutsideTouchable(true)
                .create();
    }

    @OnClick(R.id.rl_pigsty)
    public void onViewClicked() {
        showDownPop(mRlPigsty);
    }

    private void showDownPop(View view) {
        // Returns early when the popup is already open, so a second tap does not show it again.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPigstyPresenter != null) {
            // Detaching stops the presenter from calling back into this fragment's views after it
            // is destroyed.
            mPigstyPresenter.detachView();
        }
    }


    @Override
    public void getZonelistSuccess(List<ZoneListBean> list) {
        // Refills the list in place rather than replacing it, because the popup adapter holds this
        // same list object.
        dropList.clear();
        ZoneListBean bean = new ZoneListBean();
        bean.setId(0);
        bean.setZone("全部");
        dropList.add(bean);
        dropList.addAll(list);
        mDropListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getVideolistSuccess(List<VideoListBean> list) {
        // Both finish calls are made whichever gesture started the request, ending any refresh or
        // load-more indicator. The null check covers a reply that arrives after the views are
        // unbound.
        if (mSrlCommon != null) {
            mSrlCommon.finishRefresh();
            mSrlCommon.finishLoadMore();
        }
        // Page 1 replaces the list and any later page appends to it. For example, after two
        // load-mores mPage is 3, and the reply is added after the first two pages' items.
        if (mPage == 1) {
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so getVideolistSuccess sees a value above 1 and
        // appends the reply.
        mPage++;
        mPigstyPresenter.getVideolist(zoneId, mPage + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 and keeps the current zone filter, so the reply replaces the list.
        mPage = 1;
        mPigstyPresenter.getVideolist(zoneId, mPage + "");
    }
}
