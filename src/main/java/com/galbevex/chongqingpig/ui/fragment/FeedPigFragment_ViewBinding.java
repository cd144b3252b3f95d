/*
 * Binds FeedPigFragment's list field to its view in an inflated layout and sets it back to null on
 * unbind, which may be called only once per instance.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class FeedPigFragment_ViewBinding implements Unbinder {
  private FeedPigFragment target;

  @UiThread
  public FeedPigFragment_ViewBinding(FeedPigFragment target, View source) {
    this.target = target;

    // Requires a RecyclerView with id rv_feed_pig in source.
    target.mRvFeedPig = Utils.findRequiredViewAsType(source, R.id.rv_feed_pig, "field 'mRvFeedPig'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedPigFragment target = this.target;
    // Because target is cleared below, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFeedPig = null;
  }
}
