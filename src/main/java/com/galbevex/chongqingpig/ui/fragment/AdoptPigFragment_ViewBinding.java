/*
 * Binds AdoptPigFragment's views by id and wires the pig type row's debounced click to
 * onViewClicked, and unbind undoes both. The constructor fails when a required id is missing from
 * source. unbind nulls the four view fields, so fragment code that runs after it must null-check
 * them, as getFeedproductlistSuccess does with mSrlCommon.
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

public class AdoptPigFragment_ViewBinding implements Unbinder {
  private AdoptPigFragment target;

  private View rlPigTypeView;

  @UiThread
  public AdoptPigFragment_ViewBinding(final AdoptPigFragment target, View source) {
    this.target = target;

    View view;
    target.mTvPigstyName = Utils.findRequiredViewAsType(source, R.id.tv_pigsty_name, "field 'mTvPigstyName'", TextView.class);
    // One view is both the mRlPigType field and the click target, so the lookup's description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_pig_type, "field 'mRlPigType' and method 'onViewClicked'");
    target.mRlPigType = Utils.castView(view, R.id.rl_pig_type, "field 'mRlPigType'", RelativeLayout.class);
    // Kept so that unbind can still remove the click listener after the target reference is
    // cleared.
    rlPigTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mRvAdoptPig = Utils.findRequiredViewAsType(source, R.id.rv_adopt_pig, "field 'mRvAdoptPig'", RecyclerView.class);
    target.mSrlCommon = Utils.findRequiredViewAsType(source, R.id.srl_common, "field 'mSrlCommon'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptPigFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPigstyName = null;
    target.mRlPigType = null;
    target.mRvAdoptPig = null;
    target.mSrlCommon = null;

    rlPigTypeView.setOnClickListener(null);
    rlPigTypeView = null;
  }
}
