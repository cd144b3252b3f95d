/*
 * Hosts the app's four main screens in a ViewPager paired with a bottom CommonTabLayout, and keeps
 * the two in step in both directions. initViews injects and attaches the config presenter and
 * builds the titles, then calls initTabs to wire up the fragments, tab entities and listeners.
 * initEvents lets Integer messages on RxBus jump to a tab, and initDatas asks the presenter for
 * platform config, whose success callback caches the poundage value. onDestroy drops the RxBus
 * subscription and detaches the presenter, and onKeyDown turns Back into a press-twice-to-exit
 * gesture.
 */
package com.galbevex.chongqingpig;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;

import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.base.MyPagerAdapter;
import com.galbevex.chongqingpig.common.bean.TabEntity;
import com.galbevex.chongqingpig.common.constants.AppEvents;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.rxjava.RxBus;
import com.galbevex.chongqingpig.common.utils.SPUtils;
import com.galbevex.chongqingpig.ui.bean.ConfigInfoBean;
import com.galbevex.chongqingpig.ui.contract.ConfigInfoContract;
import com.galbevex.chongqingpig.ui.fragment.HomeFragment;
import com.galbevex.chongqingpig.ui.fragment.MineFragment;
import com.galbevex.chongqingpig.ui.fragment.PigFarmFragment;
import com.galbevex.chongqingpig.ui.fragment.PigstyFragment;
import com.galbevex.chongqingpig.ui.presenter.ConfigInfoPresenter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements ConfigInfoContract.View {

    @BindView(R.id.vp_main)
    ViewPager mVpMain;

    @BindView(R.id.tb_main)
    CommonTabLayout mTbMain;

    /**
     * Pages in tab order. Index i here must match mTitles[i] and both icon arrays, because the
     * pager adapter and the tab entities are built from the same positions.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private String[] mTitles;

    /**
     * Index order must match mTitles and mFragments: home, pig farm, pigsty, mine. This array
     * holds the *_unselect drawables and is passed to TabEntity as its third argument.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.home_unselect,R.mipmap.piggery_unselect,R.mipmap.pigsty_unselect,R.mipmap.my_unselect};
    /**
     * Holds the *_select drawables, passed to TabEntity as its second argument.
     */
    private int[] mIconSelectIds = {
            R.mipmap.home_select,R.mipmap.piggery_select,R.mipmap.pigsty_select ,R.mipmap.my_select};

    /**
     * Null until initViews runs the Dagger injection, so nothing may use it before that call.
     */
    @Inject
    ConfigInfoPresenter mConfigInfoPresenter;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection has to come first, because the next line dereferences mConfigInfoPresenter and
        // this call is what sets it.
        DaggerKPComponent.builder()
                .appComponent(MainApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
        mConfigInfoPresenter.attachView(this);

        // Built before initTabs, which reads its length and hands it to the pager adapter.
        mTitles = new String[] {
                getString(R.string.home), getString(R.string.pig_farm),
                getString(R.string.pigsty), getString(R.string.mine)};
        initTabs();
    }

    private void initTabs() {
        mFragments.add(new HomeFragment());
        mFragments.add(new PigFarmFragment());
        mFragments.add(new PigstyFragment());
        mFragments.add(new MineFragment());

        // The adapter gets the same title array that the tab loop below uses, so page titles and
        // tab labels agree.
        mVpMain.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),mFragments,mTitles));
        // The loop runs over mTitles.length and indexes both icon arrays with it, so a fifth title
        // without matching icons would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        // With four pages, a limit of 3 keeps every other page's fragment alive, so switching tabs
        // does not rebuild their views.
        mVpMain.setOffscreenPageLimit(3);

        mTbMain.setTabData(mTabEntities);

        mTbMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps straight to the page without a scroll animation. The page
                // listener below then sets the same tab again, which leaves it unchanged.
                mVpMain.setCurrentItem(position,false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mVpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors swipes back to the tab bar, so together with the tab listener above
                // either control drives the other.
                mTbMain.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEvents() {
        // Integer events on RxBus switch tabs. The pigsty event selects index 2, while the buy and
        // feed events both select index 1 (pig farm). Any other value is ignored.

        RxBus.getInstance().subscribe(Integer.class, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if (integer == AppEvents.EVENT_SKIP_TO_PIGSTY) {
                    mVpMain.setCurrentItem(2,false);
                    mTbMain.setCurrentTab(2);
                } else if (integer == AppEvents.EVENT_SKIP_TO_BUY){
                    mVpMain.setCurrentItem(1,false);
                    mTbMain.setCurrentTab(1);
                } else if (integer == AppEvents.EVENT_SKIP_TO_FEED) {
                    mVpMain.setCurrentItem(1,false);
                    mTbMain.setCurrentTab(1);
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // Starts the config request, whose result arrives in getConfigInfoSuccess.
        mConfigInfoPresenter.getConfigInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the subscribe call in initEvents. It runs before the presenter is detached.
        RxBus.getInstance().unSubcribe();
        // The null check covers an activity destroyed before initViews finished injection.
        if (mConfigInfoPresenter != null) {
            mConfigInfoPresenter.detachView();
        }
    }

    /**
     * Time of the last Back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private double lastTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_BACK){
            // Example: a press at 10000 ms stores 10000. A second press at 11500 gives 1500 < 2000
            // and finishes the activity, while one at 12500 gives 2500, which shows the toast
            // again and restarts the window.
            if((System.currentTimeMillis()-lastTime)<2000){
                this.finish();
            }else {
                Toast.makeText(this, "再次点击将退出应用", Toast.LENGTH_SHORT).show();
                lastTime = System.currentTimeMillis();
            }
        }
        // Returns false for every key, including the Back press handled above.
        return false;
    }





    @Override
    public void getConfigInfoSuccess(ConfigInfoBean configInfoBean) {
        // Only the poundage field of the config is kept, under the "poundage" cache key.
        SPUtils.getInstance().setCache("poundage",configInfoBean.getPoundage());
    }
}
