/*
 * Attaches the eleven views of one buy-pig row to the fields of a BuyPigAdapter.CommonHolder, and
 * detaches them again. The constructor finds each view under the source view by resource id,
 * checks its class and stores it on the holder. unbind later nulls every one of those fields and
 * drops the holder, so it works once per binding object. The constructor must run before any
 * holder field is read.
 */
package com.galbevex.chongqingpig.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.widget.CustomCircleProgressBar;
import com.galbevex.chongqingpig.common.widget.SlantedTextView;

public class BuyPigAdapter$CommonHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private BuyPigAdapter.CommonHolder target;

  @UiThread
  public BuyPigAdapter$CommonHolder_ViewBinding(BuyPigAdapter.CommonHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row
    // layout or the view has another class. A layout change therefore fails here at bind time, not
    // later as a null field.
    target.mTvLeftTip = Utils.findRequiredViewAsType(source, R.id.tv_left_tip, "field 'mTvLeftTip'", SlantedTextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mLlMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'mLlMid'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvMinMonth = Utils.findRequiredViewAsType(source, R.id.tv_min_month, "field 'mTvMinMonth'", TextView.class);
    target.mTvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'mTvSold'", TextView.class);
    target.mCpSold = Utils.findRequiredViewAsType(source, R.id.cp_sold, "field 'mCpSold'", CustomCircleProgressBar.class);
    target.mLlProfit = Utils.findRequiredViewAsType(source, R.id.ll_profit, "field 'mLlProfit'", LinearLayout.class);
    target.mTvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'mTvPriceTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPigAdapter.CommonHolder target = this.target;
    // A binding can be cleared only once; a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeftTip = null;
    target.mIvLogo = null;
    target.mLlMid = null;
    target.mTvTitle = null;
    target.mTvProfit = null;
    target.mTvPrice = null;
    target.mTvMinMonth = null;
    target.mTvSold = null;
    target.mCpSold = null;
    target.mLlProfit = null;
    target.mTvPriceTip = null;
  }
}
