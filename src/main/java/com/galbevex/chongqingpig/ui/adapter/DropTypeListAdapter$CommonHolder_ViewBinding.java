/*
 * Attaches the name text and choice icon of one pig-type row to a
 * DropTypeListAdapter.CommonHolder, and clears them in unbind. Each lookup throws if the id is
 * absent or the view has another class, and a second unbind throws.
 */
package com.galbevex.chongqingpig.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class DropTypeListAdapter$CommonHolder_ViewBinding implements Unbinder {
  private DropTypeListAdapter.CommonHolder target;

  @UiThread
  public DropTypeListAdapter$CommonHolder_ViewBinding(DropTypeListAdapter.CommonHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'mIvChoose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DropTypeListAdapter.CommonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is dropped before its fields are nulled, so the null check catches any repeated
    // call.
    this.target = null;

    target.mTvName = null;
    target.mIvChoose = null;
  }
}
