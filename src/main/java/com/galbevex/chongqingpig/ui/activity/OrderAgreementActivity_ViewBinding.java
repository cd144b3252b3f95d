/*
 * Binds the agreement screen's WebView and agree button, and routes button clicks to the
 * activity's parameterless onViewClicked through a debouncing listener. The button view is kept in
 * this binding so unbind can remove the listener after it clears the activity's fields.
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

public class OrderAgreementActivity_ViewBinding implements Unbinder {
  private OrderAgreementActivity target;

  private View mTvAgreeView;

  @UiThread
  public OrderAgreementActivity_ViewBinding(OrderAgreementActivity target) {
    // Looks the views up under the window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAgreementActivity_ViewBinding(final OrderAgreementActivity target, View source) {
    this.target = target;

    target.mWbCommon = Utils.findRequiredViewAsType(source, R.id.wb_common, "field 'mWbCommon'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onViewClicked'");
    target.mTvAgree = Utils.castView(view, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    mTvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is ignored, because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAgreementActivity target = this.target;
    // Unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbCommon = null;
    target.mTvAgree = null;

    mTvAgreeView.setOnClickListener(null);
    mTvAgreeView = null;
  }
}
