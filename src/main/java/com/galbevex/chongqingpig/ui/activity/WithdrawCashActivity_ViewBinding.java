/*
 * Connects WithdrawCashActivity's six view fields to their views in a layout tree and sends the
 * cash button's clicks to onViewClicked. The constructor looks up each required view by id and
 * fails if any is missing or has the wrong type. It keeps the button in mTvCashView so unbind can
 * remove its listener. unbind works once: it nulls every field and then clears that listener.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.widget.ClearEditText;

public class WithdrawCashActivity_ViewBinding implements Unbinder {
  private WithdrawCashActivity target;

  private View mTvCashView;

  @UiThread
  public WithdrawCashActivity_ViewBinding(WithdrawCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashActivity_ViewBinding(final WithdrawCashActivity target, View source) {
    this.target = target;

    target.mEdtBank = Utils.findRequiredViewAsType(source, R.id.edt_bank, "field 'mEdtBank'", ClearEditText.class);
    target.mEdtBankNum = Utils.findRequiredViewAsType(source, R.id.edt_bank_num, "field 'mEdtBankNum'", ClearEditText.class);
    target.mEdtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'mEdtMoney'", ClearEditText.class);
    View view;
    // The button is found as a plain View first, so one instance serves as the typed mTvCash field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_cash, "field 'mTvCash' and method 'onViewClicked'");
    target.mTvCash = Utils.castView(view, R.id.tv_cash, "field 'mTvCash'", TextView.class);
    mTvCashView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one already handled, so a
    // quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvPoundage = Utils.findRequiredViewAsType(source, R.id.tv_poundage, "field 'mTvPoundage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtBank = null;
    target.mEdtBankNum = null;
    target.mEdtMoney = null;
    target.mTvCash = null;
    target.mTvBalance = null;
    target.mTvPoundage = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps the
    // activity alive.
    mTvCashView.setOnClickListener(null);
    mTvCashView = null;
  }
}
