/*
 * Shows two swipeable tabs of the user's orders. initViews builds a subscribed-orders fragment and
 * an adopted-orders fragment, pairs them by position with two string titles, hands both lists to
 * MyPagerAdapter, and then links the sliding tab strip to the pager. initEvents and initDatas are
 * empty, so nothing else runs on this screen.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.base.MyPagerAdapter;
import com.galbevex.chongqingpig.ui.fragment.AdoptedPigsFragment;
import com.galbevex.chongqingpig.ui.fragment.SubscribedPigsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的农场: the user's bought and adopted orders, one tab each.
 */
public class MyPigstyActivity extends BaseActivity {

    @BindView(R.id.st_my_pigsty)
    SlidingTabLayout mStMyPigsty;
    @BindView(R.id.vp_my_pigsty)
    ViewPager mVpMyPigsty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_pigsty;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTopBarForLeft(true, "我的农场");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SubscribedPigsFragment());
        fragments.add(new AdoptedPigsFragment());
        // Titles match fragments by index, so this array must stay in the same order as the
        // fragment list; reordering only one of them mislabels the tabs.
        String[] titles = {getString(R.string.subscribe), getString(R.string.adopt)};
        mVpMyPigsty.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The strip builds its tabs from the pager's adapter, so it is linked only after
        // setAdapter has run.
        mStMyPigsty.setViewPager(mVpMyPigsty);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initDatas() {

    }
}
