/*
 * Binds RegisterActivity's phone, code, password, agreement and bottom-bar views from a root view,
 * and routes clicks on get-code, next and the register tip to the activity's onViewClicked(View).
 * Required lookups throw when an id is missing or its view has another type. Those three clicked
 * views are kept in fields so unbind can remove their listeners after clearing the activity's
 * fields. Only one unbind is allowed; a second one throws IllegalStateException.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.widget.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131296656;

  private View view2131296670;

  private View view2131296684;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", ClearEditText.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
    // Takes the untyped view first so it can be stored for unbind and given a listener before
    // castView checks it is a TextView. The description string names both the field and the method
    // for error messages.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view2131296656 = view;
    // DebouncingOnClickListener ignores a click that comes right after another handled click, so a
    // quick double tap on any bound view calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view, so onViewClicked has to branch on its id to
        // tell get-code, next and the tip apart.
        target.onViewClicked(p0);
      }
    });
    target.mEdtPsw = Utils.findRequiredViewAsType(source, R.id.edt_psw, "field 'mEdtPsw'", EditText.class);
    target.mEdtPswAgain = Utils.findRequiredViewAsType(source, R.id.edt_psw_again, "field 'mEdtPswAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_reg_tip, "field 'mTvRegTip' and method 'onViewClicked'");
    target.mTvRegTip = Utils.castView(view, R.id.tv_reg_tip, "field 'mTvRegTip'", TextView.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEdtPhone = null;
    target.mEdtCode = null;
    target.mTvGetCode = null;
    target.mEdtPsw = null;
    target.mEdtPswAgain = null;
    target.mTvNext = null;
    target.mCbAgree = null;
    target.mTvRegTip = null;
    target.mLlBottom = null;

    // Listeners are removed after the activity fields are nulled, so the stored views no longer
    // call back into the activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
  }
}
