/*
 * Binds GuideActivity's pager and enter button, and routes clicks on the button to onViewClicked.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view_tv_enter;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mVpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
    // The text names both the field and the method, so a missing view fails with a message naming
    // both.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'mTvEnter' and method 'onViewClicked'");
    target.mTvEnter = Utils.castView(view, R.id.tv_enter, "field 'mTvEnter'", TextView.class);
    // Kept so unbind can detach the click listener from the exact view it was set on.
    view_tv_enter = view;
    // The debouncing listener drops a click that comes too soon after an accepted one, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpGuide = null;
    target.mTvEnter = null;

    // Removing the listener drops the listener's link to the Activity, so a view that outlives the
    // binding cannot call into the old Activity.
    view_tv_enter.setOnClickListener(null);
    view_tv_enter = null;
  }
}
