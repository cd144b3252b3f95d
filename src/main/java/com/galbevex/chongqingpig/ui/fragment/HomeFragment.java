/*
 * Builds the home screen: a two-page tabbed pager, an image banner, a vertically scrolling news
 * line and a four-column grid of shortcut entries, then loads their data through the injected
 * presenter. initViews injects the presenter and creates the grid adapter, initEvents wires
 * pull-to-refresh, grid clicks and banner clicks, and initDatas requests the home info.
 * getHomeInfoSuccess, the view callback for that request, fills infoList and mBannerBeans; the
 * click handlers later index those same lists by position, so a click maps to the entries stored
 * by the last successful load. Several grid entries and the refresh post integer events on RxBus
 * instead of acting directly.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseFragment;
import com.galbevex.chongqingpig.common.base.MyPagerAdapter;
import com.galbevex.chongqingpig.common.constants.AppConstants;
import com.galbevex.chongqingpig.common.constants.AppEvents;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.rxjava.RxBus;
import com.galbevex.chongqingpig.common.utils.ClickUtils;
import com.galbevex.chongqingpig.common.utils.GlideImageLoader;
import com.galbevex.chongqingpig.common.utils.LogUtil;
import com.galbevex.chongqingpig.common.widget.VerticalTextview;
import com.galbevex.chongqingpig.ui.activity.BannerDetailActivity;
import com.galbevex.chongqingpig.ui.activity.BuyActivity;
import com.galbevex.chongqingpig.ui.activity.InfoActivity;
import com.galbevex.chongqingpig.ui.activity.InfoDetailActivity;
import com.galbevex.chongqingpig.ui.activity.MyPigstyActivity;
import com.galbevex.chongqingpig.ui.activity.MyRightsActivity;
import com.galbevex.chongqingpig.ui.activity.MyWalletActivity;
import com.galbevex.chongqingpig.ui.adapter.HomeAdapter;
import com.galbevex.chongqingpig.ui.bean.HomeGuideBean;
import com.galbevex.chongqingpig.ui.bean.HomeInfoBean;
import com.galbevex.chongqingpig.ui.contract.HomeContract;
import com.galbevex.chongqingpig.ui.presenter.HomePresenter;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements HomeContract.View so the presenter can deliver results to it, and OnRefreshListener
 * so the fragment itself can be handed to the refresh layout in initEvents.
 */
public class HomeFragment extends BaseFragment implements HomeContract.View, OnRefreshListener {

    /**
     * Filled by HomeFragment_ViewBinding from the inflated layout; unbind sets every one of them
     * back to null.
     */
    @BindView(R.id.st_home)
    SlidingTabLayout mStHome;
    @BindView(R.id.vp_home)
    ViewPager mVpHome;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_info)
    VerticalTextview mTvInfo;
    @BindView(R.id.rv_home)
    RecyclerView mRvHome;
    @BindView(R.id.srl_common)
    SmartRefreshLayout mSrlCommon;

    /**
     * Created in initViews and dereferenced in initEvents, so initViews must run first.
     */
    private HomeAdapter mHomeAdapter;
    /**
     * Null until the component injection at the start of initViews assigns it, which is why
     * onDestroy checks it.
     */
    @Inject
    HomePresenter mHomePresenter;

    private String[] titles;
    /**
     * Cleared before the two pages are added, so running initViews again does not leave duplicate
     * pages in the pager.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Banner image URLs in the same order as mBannerBeans, so a banner click position indexes both
     * lists alike.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Holds at most one item, because each load that carries info clears it and adds the single
     * entry.
     */
    private ArrayList<HomeInfoBean.InfoBean> infoList = new ArrayList<>();
    /**
     * Null until a load returns a non-empty banner list; each such load replaces it rather than
     * merging.
     */
    private List<HomeInfoBean.BannerBean> mBannerBeans;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection has to come before attachView, since mHomePresenter is null until the
        // component assigns it.
        DaggerKPComponent.builder()
                .appComponent(MainApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
        mHomePresenter.attachView(this);
        initTopBarForOnlyTitle(true, getString(R.string.pig_raising));
        // Titles pair with fragments by index: the first title goes with BuyPigFragment and the
        // second with FeedPigFragment. Keep both in the same order and length.
        titles = new String[]{getString(R.string.subscribe), getString(R.string.adopt)};
        fragments.clear();
        fragments.add(new BuyPigFragment());
        fragments.add(new FeedPigFragment());
        // Uses the child fragment manager, so the two pages live inside this fragment rather than
        // in the activity.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), fragments, titles);
        mVpHome.setAdapter(adapter);
        mStHome.setViewPager(mVpHome);
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置资讯vertical
        mTvInfo.setText(15.0f, 0, getResources().getColor(R.color.theme_color));
        //设置文字停留时长
        mTvInfo.setTextStillTime(5000);
        //设置动画时间
        mTvInfo.setAnimTime(300);
        mTvInfo.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position indexes infoList, which holds what the last getHomeInfoSuccess stored;
                // the detail screen gets that item's id under the key infoId.
                Bundle bundle = new Bundle();
                bundle.putInt("infoId", infoList.get(position).getId());
                openActivity(InfoDetailActivity.class, bundle);
            }
        });
        //设置数据
        List<HomeGuideBean> list = new ArrayList<>();
        list.add(new HomeGuideBean(R.mipmap.home_wallet, "钱包"));
        list.add(new HomeGuideBean(R.mipmap.home_subscribe_for_pigs, "认购"));
        list.add(new HomeGuideBean(R.mipmap.home_breeding_pigs, "认养"));
        list.add(new HomeGuideBean(R.mipmap.home_stock_right, "分红"));
        list.add(new HomeGuideBean(R.mipmap.home_my_pigsty, "我的农场"));
        list.add(new HomeGuideBean(R.mipmap.home_piggery_video, "农场视频"));
        list.add(new HomeGuideBean(R.mipmap.home_information, "平台资讯"));
        list.add(new HomeGuideBean(R.mipmap.home_mall, "生活商城"));
        // Eight entries over four columns give two rows.
        mHomeAdapter = new HomeAdapter(getActivity(), list);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4); //参数2：每一行显示的个数
        layoutManager.setOrientation(GridLayoutManager.VERTICAL); //确定GridLayoutManager布局方向
        mRvHome.setLayoutManager(layoutManager);
        mRvHome.setAdapter(mHomeAdapter);
        mRvHome.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initEvents() {
        // The fragment itself is the listener; see onRefresh.
        mSrlCommon.setOnRefreshListener(this);
        mHomeAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                // Only row clicks are handled; clicks reported with any other type are ignored.
                if (type == AppConstants.CLICK_ITEM) {
                    // Cases 1, 2 and 5 open no screen; they post the buy, feed and pigsty events on
                    // RxBus for whichever subscriber acts on them. Case 7 only shows a toast.
                    switch (position) {
                        case 0:
                            openActivity(MyWalletActivity.class);
                            break;
                        case 1:
                            RxBus.getInstance().send(AppEvents.EVENT_SKIP_TO_BUY);
                            break;
                        case 2:
                            RxBus.getInstance().send(AppEvents.EVENT_SKIP_TO_FEED);
                            break;
                        case 3:
                            openActivity(MyRightsActivity.class);
                            break;
                        case 4:
                            openActivity(MyPigstyActivity.class);
                            break;
                        case 5:
                            RxBus.getInstance().send(AppEvents.EVENT_SKIP_TO_PIGSTY);
                            break;
                        case 6:
                            openActivity(InfoActivity.class);
                            break;
                        case 7:
                            toast("暂未开放");
                            break;
                    }
                }
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A banner of type "0" opens a detail page with the banner's url. For any other
                // type, pro_type "0" opens BuyActivity with type 1 and "1" opens it with type 2;
                // any other pro_type does nothing. For example, type "2" with pro_type "1" opens
                // BuyActivity with that banner's product_id and type 2.
                if ("0".equals(mBannerBeans.get(position).getType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mBannerBeans.get(position).getUrl());
                    openActivity(BannerDetailActivity.class, bundle);
                } else {
                    if ("0".equals(mBannerBeans.get(position).getPro_type())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("productId", mBannerBeans.get(position).getProduct_id());
                        bundle.putInt("type", 1);
                        openActivity(BuyActivity.class, bundle);
                    } else if ("1".equals(mBannerBeans.get(position).getPro_type())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("productId", mBannerBeans.get(position).getProduct_id());
                        bundle.putInt("type", 2);
                        openActivity(BuyActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // Only the first load goes through here; onRefresh sends the same request again.
        mHomePresenter.getHomeInfo();
    }

    @Override
    public void onResume() {
        // Scrolling runs only while the fragment is resumed; onPause stops it, so each start is
        // paired with a stop when the fragment goes to the background.
        super.onResume();
        //开始视图的循环
        mTvInfo.startAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止视图循环
        mTvInfo.stopAutoScroll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers the case where injection in initViews never ran.
        if (mHomePresenter != null) {
            mHomePresenter.detachView();
        }
    }

    @Override
    public void getHomeInfoSuccess(HomeInfoBean bean) {
        // The guard covers a response that arrives when the bound views are no longer set.
        if (mSrlCommon != null) {
            // Both the refresh and the load-more indicators are closed, whichever one was active.
            mSrlCommon.finishRefresh();
            mSrlCommon.finishLoadMore();
        } else {
            return;
        }
        //插入资讯数据
        if (null != bean.getInfo()) {
            // Only a non-null info replaces the list; a null info leaves the previous entry on
            // screen.
            infoList.clear();
            infoList.add(bean.getInfo());
            mTvInfo.setTextList1(infoList);
        }
        // A null or empty banner list leaves the old images and mBannerBeans untouched, so clicks
        // still match what is shown.
        if (null != bean.getBanner() && bean.getBanner().size() != 0) {
            mBannerBeans = bean.getBanner();
            images.clear();
            // For three banners, images gets three URLs at indexes 0 to 2, matching mBannerBeans
            // positions 0 to 2.
            int size = bean.getBanner().size();
            for (int i = 0; i < size; i++) {
                images.add(bean.getBanner().get(i).getUrl_image());
                LogUtil.e(bean.getBanner().get(i).getUrl_image());
            }
            mBanner.setImages(images);
            // The delay is set before start so the 4000 value applies to this run of the banner.
            mBanner.setDelayTime(4000);
            mBanner.start();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Besides reloading, this posts the buy and feed list refresh events on RxBus for other
        // subscribers. The refresh indicator is closed in getHomeInfoSuccess.

        mHomePresenter.getHomeInfo();
        RxBus.getInstance().send(AppEvents.EVENT_REFRESH_BUY_PIG_LIST);
        RxBus.getInstance().send(AppEvents.EVENT_REFRESH_FEED_PIG_LIST);
    }

    public interface onHomeInfoListener {
        void setHomeInfo(HomeInfoBean homeInfoBean);
    }
}
