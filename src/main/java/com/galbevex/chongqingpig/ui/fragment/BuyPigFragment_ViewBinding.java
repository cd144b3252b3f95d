/*
 * Binds BuyPigFragment's product list field to its view in an inflated layout and clears that
 * field on unbind, which may be called only once.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class BuyPigFragment_ViewBinding implements Unbinder {
  private BuyPigFragment target;

  @UiThread
  public BuyPigFragment_ViewBinding(BuyPigFragment target, View source) {
    this.target = target;

    // Requires a RecyclerView with id rv_buy_pig in source.
    target.mRvBuyPig = Utils.findRequiredViewAsType(source, R.id.rv_buy_pig, "field 'mRvBuyPig'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPigFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBuyPig = null;
  }
}
