/*
 * Looks up the fragment's zone-name label, zone selector, video grid and refresh layout by id and
 * assigns them to its fields. It fails at once if any id is missing or has another type. Clicks on
 * the zone selector go to the fragment's no-argument onViewClicked through a debouncing listener.
 * unbind clears the fields, removes that listener, and throws if called twice.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PigstyFragment_ViewBinding implements Unbinder {
  private PigstyFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's mRlPigsty field has
   * been nulled.
   */
  private View rlPigstyView;

  @UiThread
  public PigstyFragment_ViewBinding(final PigstyFragment target, View source) {
    this.target = target;

    View view;
    target.mTvPigstyName = Utils.findRequiredViewAsType(source, R.id.tv_pigsty_name, "field 'mTvPigstyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pigsty, "field 'mRlPigsty' and method 'onViewClicked'");
    target.mRlPigsty = Utils.castView(view, R.id.rl_pigsty, "field 'mRlPigsty'", RelativeLayout.class);
    rlPigstyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.mRvPigsty = Utils.findRequiredViewAsType(source, R.id.rv_pigsty, "field 'mRvPigsty'", RecyclerView.class);
    target.mSrlCommon = Utils.findRequiredViewAsType(source, R.id.srl_common, "field 'mSrlCommon'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigstyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPigstyName = null;
    target.mRlPigsty = null;
    target.mRvPigsty = null;
    target.mSrlCommon = null;

    rlPigstyView.setOnClickListener(null);
    rlPigstyView = null;
  }
}
