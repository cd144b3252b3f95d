/*
 * Binds the address field and submit button of SelectAddressActivity and routes clicks on the
 * button to the activity's no-argument onViewClicked. The button is kept in a field so unbind can
 * remove its listener after clearing both activity fields. A second unbind throws.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  /**
   * This is the only view this binding keeps a listener on, so it is the only one stored for
   * unbind.
   */
  private View view2131296694;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_summit, "field 'mTvSummit' and method 'onViewClicked'");
    target.mTvSummit = Utils.castView(view, R.id.tv_summit, "field 'mTvSummit'", TextView.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click handler takes no argument, so the clicked view is dropped. This works because
        // only one view is bound to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    // A null target means unbind already ran, so calling it again is refused.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEdtAddress = null;
    target.mTvSummit = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
