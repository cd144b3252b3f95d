/*
 * Wires the three text views of an info list row into an InfoAdapter.CommonHolder, then clears
 * them on request. The constructor resolves each view by id inside the row view and writes it
 * straight into the holder's package-visible fields; unbind reverses that once, and a second call
 * throws.
 */
package com.galbevex.chongqingpig.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class InfoAdapter$CommonHolder_ViewBinding implements
    Unbinder {
  private InfoAdapter.CommonHolder target;

  @UiThread
  public InfoAdapter$CommonHolder_ViewBinding(InfoAdapter.CommonHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoAdapter.CommonHolder target = this.target;
    // A second unbind finds target null and throws, so the binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCreateTime = null;
    target.mTvContent = null;
  }
}
