/*
 * Binds the fifteen views of a subscribed-order row into a SubscribedPigsAdapter.CommonHolder and
 * releases them again. ButterKnife.bind in the holder constructor creates this binding, which must
 * happen before that constructor reads any field. For that reason bind is called there before the
 * click views are registered. unbind then nulls every field so the holder no longer refers to the
 * row's views.
 */
package com.galbevex.chongqingpig.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class SubscribedPigsAdapter$CommonHolder_ViewBinding implements
    Unbinder {
  private SubscribedPigsAdapter.CommonHolder target;

  @UiThread
  public SubscribedPigsAdapter$CommonHolder_ViewBinding(
      SubscribedPigsAdapter.CommonHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // class, and names the field in the message, so a layout lacking any of these fifteen ids
    // cannot be bound.
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mRlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'mRlStatus'", RelativeLayout.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvLastDay = Utils.findRequiredViewAsType(source, R.id.tv_last_day, "field 'mTvLastDay'", TextView.class);
    target.mTvProfitMoney = Utils.findRequiredViewAsType(source, R.id.tv_profit_money, "field 'mTvProfitMoney'", TextView.class);
    // mTvChangeAddress and mTvOrderCare, resolved here, are the views the holder constructor
    // registers for CLICK_1 and CLICK_2, so they must be set before those registrations run.
    target.mTvChangeAddress = Utils.findRequiredViewAsType(source, R.id.tv_change_address, "field 'mTvChangeAddress'", TextView.class);
    target.mLlLastDay = Utils.findRequiredViewAsType(source, R.id.ll_last_day, "field 'mLlLastDay'", LinearLayout.class);
    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvOrderCare = Utils.findRequiredViewAsType(source, R.id.tv_order_care, "field 'mTvOrderCare'", TextView.class);
    target.mLlProfit = Utils.findRequiredViewAsType(source, R.id.ll_profit, "field 'mLlProfit'", LinearLayout.class);
    target.mTvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'mTvPriceTip'", TextView.class);
    target.mTvMonthTip = Utils.findRequiredViewAsType(source, R.id.tv_month_tip, "field 'mTvMonthTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribedPigsAdapter.CommonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.mIvStatus = null;
    target.mRlStatus = null;
    target.mTvProductName = null;
    target.mTvPrice = null;
    target.mTvMonth = null;
    target.mTvLastDay = null;
    target.mTvProfitMoney = null;
    target.mTvChangeAddress = null;
    target.mLlLastDay = null;
    target.mTvProfit = null;
    target.mTvStatus = null;
    target.mTvOrderCare = null;
    target.mLlProfit = null;
    target.mTvPriceTip = null;
    target.mTvMonthTip = null;
  }
}
