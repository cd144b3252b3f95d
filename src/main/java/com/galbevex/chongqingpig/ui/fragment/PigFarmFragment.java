/*
 * Hosts two child pages, built in initViews, in a ViewPager paired with a segmented tab bar, and
 * keeps the two in step. Selecting a tab moves the pager without animation, and swiping the pager
 * updates the selected tab. Integer events from the shared RxBus can also jump to either page. The
 * bus subscription is made in initEvents and released in onDestroy.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseFragment;
import com.galbevex.chongqingpig.common.base.MyPagerAdapter;
import com.galbevex.chongqingpig.common.constants.AppEvents;
import com.galbevex.chongqingpig.common.rxjava.RxBus;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class PigFarmFragment extends BaseFragment {
    @BindView(R.id.st_pig_farm)
    SegmentTabLayout mStPigFarm;
    @BindView(R.id.vp_pig_farm)
    ViewPager mVpPigFarm;

    /**
     * Tab labels in the same order as mFragments. Both must have the same length and order, or the
     * adapter and the tab bar will disagree.
     */
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pig_farm;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitles = new String[]{getString(R.string.subscribe), getString(R.string.adopt)};
        // Cleared before adding so that running initViews again on the same instance does not
        // leave duplicate pages.
        mFragments.clear();
        mFragments.add(new SubscribePigFragment());
        mFragments.add(new AdoptPigFragment());
        // Uses the child fragment manager because the two pages are nested inside this fragment.
        mVpPigFarm.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles));

        mStPigFarm.setTabData(mTitles);
        mStPigFarm.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false skips the slide animation. The pager's onPageSelected below then sets the
                // same tab again, which leaves the selection unchanged.
                mVpPigFarm.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mVpPigFarm.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mStPigFarm.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initEvents() {
        // Integer events on the bus choose the page: the buy event selects page 0, the feed event
        // page 1, and other values are ignored.

        RxBus.getInstance().subscribe(Integer.class, new Consumer<Integer>() {
            @Override
            public void accept(Integer code) throws Exception {

                // An event can arrive while the fragment is not added, so this check avoids
                // touching the pager and tab views then.
                if (isAdded()) {
                    if (code == AppEvents.EVENT_SKIP_TO_BUY) {
                        mVpPigFarm.setCurrentItem(0, false);
                        mStPigFarm.setCurrentTab(0);
                    } else if (code == AppEvents.EVENT_SKIP_TO_FEED) {
                        mVpPigFarm.setCurrentItem(1, false);
                        mStPigFarm.setCurrentTab(1);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the bus subscription made in initEvents, so the consumer, which uses this
        // fragment's views, stops getting events.
        RxBus.getInstance().unSubcribe();
    }
}
