/*
 * Connects AdoptedPigsFragment's list and refresh-layout fields to the views found in an inflated
 * layout, and clears them again on unbind. The constructor sets the fields, and unbind may be
 * called only once per instance.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdoptedPigsFragment_ViewBinding implements Unbinder {
  private AdoptedPigsFragment target;

  @UiThread
  public AdoptedPigsFragment_ViewBinding(AdoptedPigsFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType requires a view with this id and type in source, and
    // the description string names the field in its error message.
    target.mRvAdoptedPigs = Utils.findRequiredViewAsType(source, R.id.rv_adopted_pigs, "field 'mRvAdoptedPigs'", RecyclerView.class);
    target.mSrlCommon = Utils.findRequiredViewAsType(source, R.id.srl_common, "field 'mSrlCommon'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptedPigsFragment target = this.target;
    // Because target is set to null just below, a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, mSrlCommon is null in the fragment, which is the case the null check in
    // feedOrderListSuccess handles.
    target.mRvAdoptedPigs = null;
    target.mSrlCommon = null;
  }
}
