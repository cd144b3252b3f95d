/*
 * Wires MyWalletActivity's view fields and its three click targets when it is constructed, and
 * undoes both on unbind. Each clickable view is looked up once, cast into its activity field, kept
 * in a private field of this binding and given a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind nulls the activity's fields first and then removes the listeners through
 * the kept views, so those private fields must still be set when it runs.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.widget.AdaptionSizeTextView;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Kept only so unbind can detach the click listener after the activity's own field has been
   * cleared.
   */
  private View mRlBillView;
  private View mTvBugView;
  private View mTvCashView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    target.mTvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'mTvAvailable'", TextView.class);
    // One local is reused for the three clickable views; each is stored in its matching field
    // before the local is reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_bill, "field 'mRlBill' and method 'onViewClicked'");
    target.mRlBill = Utils.castView(view, R.id.rl_bill, "field 'mRlBill'", RelativeLayout.class);
    mRlBillView = view;
    // The debouncing wrapper filters rapid repeat clicks before it forwards the tapped view to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bug, "field 'mTvBug' and method 'onViewClicked'");
    target.mTvBug = Utils.castView(view, R.id.tv_bug, "field 'mTvBug'", TextView.class);
    mTvBugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash, "field 'mTvCash' and method 'onViewClicked'");
    target.mTvCash = Utils.castView(view, R.id.tv_cash, "field 'mTvCash'", TextView.class);
    mTvCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", AdaptionSizeTextView.class);
    target.mTvRevenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'mTvRevenue'", TextView.class);
    target.mTvCumulativeIncome = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_income, "field 'mTvCumulativeIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAvailable = null;
    target.mRlBill = null;
    target.mTvBug = null;
    target.mTvCash = null;
    target.mTvBalance = null;
    target.mTvRevenue = null;
    target.mTvCumulativeIncome = null;

    // Listeners are removed through the saved views, since the activity's fields were set to null
    // just above.
    mRlBillView.setOnClickListener(null);
    mRlBillView = null;
    mTvBugView.setOnClickListener(null);
    mTvBugView = null;
    mTvCashView.setOnClickListener(null);
    mTvCashView = null;
  }
}
