/*
 * Binds SubscribePigFragment's annotated view fields to views found under source, and routes
 * clicks on both tab containers to onViewClicked. The constructor does every lookup at once.
 * unbind undoes it and works only once, after which all the bound fields are null and both
 * listeners are removed.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubscribePigFragment_ViewBinding implements Unbinder {
  private SubscribePigFragment target;

  /**
   * Holds the ll_tab1 container so that unbind can remove its click listener.
   */
  private View view7f0800c9;

  /**
   * Holds the ll_tab2 container so that unbind can remove its click listener.
   */
  private View view7f080133;

  @UiThread
  public SubscribePigFragment_ViewBinding(final SubscribePigFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing under source or the view is not of the
    // stated type; the quoted field name goes into the message.
    target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'mTvTab1'", TextView.class);
    target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'mTvTab2'", TextView.class);
    target.mIvTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'mIvTab1'", ImageView.class);
    // ll_tab1 backs both a field and a click handler, so it is looked up once and then cast; the
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'mLlTab1' and method 'onViewClicked'");
    target.mLlTab1 = Utils.castView(view, R.id.ll_tab1, "field 'mLlTab1'", LinearLayout.class);
    view7f0800c9 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the view on to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'mIvTab2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'mLlTab2' and method 'onViewClicked'");
    target.mLlTab2 = Utils.castView(view, R.id.ll_tab2, "field 'mLlTab2'", LinearLayout.class);
    view7f080133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvBuyPig = Utils.findRequiredViewAsType(source, R.id.rv_buy_pig, "field 'mRvBuyPig'", RecyclerView.class);
    target.mSrlCommon = Utils.findRequiredViewAsType(source, R.id.srl_common, "field 'mSrlCommon'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribePigFragment target = this.target;
    // target is cleared below, so a second call to unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTab1 = null;
    target.mTvTab2 = null;
    target.mIvTab1 = null;
    target.mLlTab1 = null;
    target.mIvTab2 = null;
    target.mLlTab2 = null;
    target.mRvBuyPig = null;
    target.mSrlCommon = null;

    // Removing the listeners ends the tab views' references to the fragment, which the anonymous
    // listeners held through target.
    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;
    view7f080133.setOnClickListener(null);
    view7f080133 = null;
  }
}
