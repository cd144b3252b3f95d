/*
 * Links MyRightsActivity's WebView field to the view with id wb_common and sets it back to null on
 * unbind. If that view is missing or has the wrong type, construction throws.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class MyRightsActivity_ViewBinding implements Unbinder {
  private MyRightsActivity target;

  @UiThread
  public MyRightsActivity_ViewBinding(MyRightsActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRightsActivity_ViewBinding(MyRightsActivity target, View source) {
    this.target = target;

    target.mWbCommon = Utils.findRequiredViewAsType(source, R.id.wb_common, "field 'mWbCommon'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRightsActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbCommon = null;
  }
}
