/*
 * Binds the region row, next button, region text and referee field of RegisterRegionActivity.
 * Clicks on the row and the button go to onViewClicked(View), which tells them apart by id. Those
 * two views are stored so unbind can take off their listeners after nulling the activity's fields.
 * A second unbind throws.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class RegisterRegionActivity_ViewBinding implements Unbinder {
  private RegisterRegionActivity target;

  private View view2131296522;

  private View view2131296670;

  @UiThread
  public RegisterRegionActivity_ViewBinding(RegisterRegionActivity target) {
    // Looks up every id under the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterRegionActivity_ViewBinding(final RegisterRegionActivity target, View source) {
    this.target = target;

    View view;
    // The row is found as a plain View so it can be stored and given a listener. castView then
    // throws if the view with this id is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_choose_region, "field 'mRlChooseRegion' and method 'onViewClicked'");
    target.mRlChooseRegion = Utils.castView(view, R.id.rl_choose_region, "field 'mRlChooseRegion'", RelativeLayout.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are only read and written by the activity and get no listener, so unbind just
    // nulls them and keeps no reference for them.
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    target.mEdtReferees = Utils.findRequiredViewAsType(source, R.id.edt_referees, "field 'mEdtReferees'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterRegionActivity target = this.target;
    // A null target means the bindings were already cleared, so repeated unbind calls are refused.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRlChooseRegion = null;
    target.mTvNext = null;
    target.mTvRegion = null;
    target.mEdtReferees = null;

    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
  }
}
