/*
 * Assigns the segmented tab bar and the pager from the fragment's layout to its two fields, and
 * fails when built if either id is missing or has another type. unbind nulls both fields and
 * throws if called a second time. No click listeners are set, so there is nothing else to undo.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;
import com.flyco.tablayout.SegmentTabLayout;

public class PigFarmFragment_ViewBinding implements Unbinder {
  private PigFarmFragment target;

  @UiThread
  public PigFarmFragment_ViewBinding(PigFarmFragment target, View source) {
    this.target = target;

    target.mStPigFarm = Utils.findRequiredViewAsType(source, R.id.st_pig_farm, "field 'mStPigFarm'", SegmentTabLayout.class);
    target.mVpPigFarm = Utils.findRequiredViewAsType(source, R.id.vp_pig_farm, "field 'mVpPigFarm'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigFarmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStPigFarm = null;
    target.mVpPigFarm = null;
  }
}
