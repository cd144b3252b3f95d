/*
 * Binds the profile screen. The constructor finds the avatar row, the avatar image, the nickname
 * box and the save text under the root view, writes them into the activity's fields, and sends
 * taps on the avatar row and on save to the activity's onViewClicked. Those two clicked views are
 * kept here so that unbind can remove their listeners; unbind also clears the activity's fields
 * and succeeds once per binding.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  private View view_rl_avatar;

  private View view_tv_save;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // The decor view is the root, so the content view must already be set before this binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click handler, so a missing avatar row
    // throws one error that names both.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'mRlAvatar' and method 'onViewClicked'");
    target.mRlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'mRlAvatar'", RelativeLayout.class);
    view_rl_avatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mEdtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'mEdtNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view_tv_save = view;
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
    MyInfoActivity target = this.target;
    // A second call throws here instead of failing on the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlAvatar = null;
    target.mIvAvatar = null;
    target.mEdtNickname = null;
    target.mTvSave = null;

    // Detaching the listeners lets the views drop the anonymous classes that hold the activity.
    view_rl_avatar.setOnClickListener(null);
    view_rl_avatar = null;

    view_tv_save.setOnClickListener(null);
    view_tv_save = null;
  }
}
