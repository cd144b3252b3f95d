/*
 * Connects HomeFragment's six view fields to the views in an inflated layout and clears them
 * again. The constructor looks up each id in source and checks its type, failing if a view is
 * missing or of another class; unbind nulls every field and can run only once.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.widget.VerticalTextview;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mStHome = Utils.findRequiredViewAsType(source, R.id.st_home, "field 'mStHome'", SlidingTabLayout.class);
    target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'", ViewPager.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", VerticalTextview.class);
    target.mRvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRvHome'", RecyclerView.class);
    target.mSrlCommon = Utils.findRequiredViewAsType(source, R.id.srl_common, "field 'mSrlCommon'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind reaches the exception above instead of running
    // again.
    this.target = null;

    // After this, HomeFragment code that touches these views has to check for null, as
    // getHomeInfoSuccess does with mSrlCommon.
    target.mStHome = null;
    target.mVpHome = null;
    target.mBanner = null;
    target.mTvInfo = null;
    target.mRvHome = null;
    target.mSrlCommon = null;
  }
}
