/*
 * Binds a MyPigstyActivity's tab strip and view pager fields to the views with ids st_my_pigsty
 * and vp_my_pigsty, and sets those fields back to null on unbind. The one-argument constructor
 * searches the window's decor view, and each binding can be unbound only once.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyPigstyActivity_ViewBinding implements Unbinder {
  private MyPigstyActivity target;

  @UiThread
  public MyPigstyActivity_ViewBinding(MyPigstyActivity target) {
    // Delegates with the whole window hierarchy as the lookup root, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPigstyActivity_ViewBinding(MyPigstyActivity target, View source) {
    this.target = target;

    target.mStMyPigsty = Utils.findRequiredViewAsType(source, R.id.st_my_pigsty, "field 'mStMyPigsty'", SlidingTabLayout.class);
    target.mVpMyPigsty = Utils.findRequiredViewAsType(source, R.id.vp_my_pigsty, "field 'mVpMyPigsty'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPigstyActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStMyPigsty = null;
    target.mVpMyPigsty = null;
  }
}
