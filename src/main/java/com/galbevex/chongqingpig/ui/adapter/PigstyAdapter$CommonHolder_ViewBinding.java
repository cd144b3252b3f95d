/*
 * Wires the cover image and the two text views of a pigsty row into a PigstyAdapter.CommonHolder
 * and clears them again on unbind. Each lookup is by id within the row view, and the field name is
 * passed along for the error if a view is absent or of another type.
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

public class PigstyAdapter$CommonHolder_ViewBinding implements Unbinder {
  private PigstyAdapter.CommonHolder target;

  @UiThread
  public PigstyAdapter$CommonHolder_ViewBinding(PigstyAdapter.CommonHolder target, View source) {
    this.target = target;

    target.mIvCoverImage = Utils.findRequiredViewAsType(source, R.id.iv_cover_image, "field 'mIvCoverImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigstyAdapter.CommonHolder target = this.target;
    // Unbinding twice throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCoverImage = null;
    target.mTvName = null;
    target.mTvRemark = null;
  }
}
