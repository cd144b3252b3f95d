/*
 * Links the activity's mWbCommon field to the wb_common WebView in a view tree and clears it on
 * unbind. The one-argument constructor uses the window's decor view as that tree.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a WebView, and names the field in the message.
    target.mWbCommon = Utils.findRequiredViewAsType(source, R.id.wb_common, "field 'mWbCommon'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbCommon = null;
  }
}
