/*
 * Binds OrderCareActivity's WebView and confirm button, sends debounced button clicks to
 * onViewClicked, and reverses all of it in unbind. The confirm view is also kept here so its
 * listener can be cleared after the activity's field is set to null.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class OrderCareActivity_ViewBinding implements Unbinder {
  private OrderCareActivity target;

  private View mTvSureView;

  @UiThread
  public OrderCareActivity_ViewBinding(OrderCareActivity target) {
    // Searches from the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCareActivity_ViewBinding(final OrderCareActivity target, View source) {
    this.target = target;

    target.mWbCommon = Utils.findRequiredViewAsType(source, R.id.wb_common, "field 'mWbCommon'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    mTvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCareActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbCommon = null;
    target.mTvSure = null;

    mTvSureView.setOnClickListener(null);
    mTvSureView = null;
  }
}
