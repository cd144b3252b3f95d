/*
 * Looks up the fragment's views by id in the given root view, assigns them to the fragment's
 * fields, and sends clicks on nine of them to the fragment's single onViewClicked(View) handler.
 * The constructor does all lookups and listener wiring at once. unbind reverses that work: it
 * nulls every field the constructor assigned and detaches every listener it installed. unbind may
 * succeed only once per instance.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.widget.AdaptionSizeTextView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MineFragment target;

  /**
   * Clickable view kept apart from the fragment's own field, so unbind can still remove its
   * listener after that field is nulled. The eight View fields below do the same job for their own
   * ids.
   */
  private View tvPigstyView;

  private View tvWalletView;

  private View rlAboutView;

  private View rlQuestionView;

  private View rlContactUsView;

  private View rlRecommendView;

  private View tvLogoffView;

  private View rlMyInfoView;

  private View tvBillDetailView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Clickable views are looked up untyped first, then cast and given a listener. The description
    // names both the field and the handler, so an error for a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_pigsty, "field 'mTvPigsty' and method 'onViewClicked'");
    target.mTvPigsty = Utils.castView(view, R.id.tv_pigsty, "field 'mTvPigsty'", TextView.class);
    tvPigstyView = view;
    // DebouncingOnClickListener suppresses repeat clicks that come in quick succession. Each of
    // the nine listeners passes the clicked view through, so onViewClicked must tell the sources
    // apart by that view or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'mTvWallet' and method 'onViewClicked'");
    target.mTvWallet = Utils.castView(view, R.id.tv_wallet, "field 'mTvWallet'", TextView.class);
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'mRlAbout' and method 'onViewClicked'");
    target.mRlAbout = Utils.castView(view, R.id.rl_about, "field 'mRlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_question, "field 'mRlQuestion' and method 'onViewClicked'");
    target.mRlQuestion = Utils.castView(view, R.id.rl_question, "field 'mRlQuestion'", RelativeLayout.class);
    rlQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_us, "field 'mRlContactUs' and method 'onViewClicked'");
    target.mRlContactUs = Utils.castView(view, R.id.rl_contact_us, "field 'mRlContactUs'", RelativeLayout.class);
    rlContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'mRlRecommend' and method 'onViewClicked'");
    target.mRlRecommend = Utils.castView(view, R.id.rl_recommend, "field 'mRlRecommend'", RelativeLayout.class);
    rlRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logoff, "field 'mTvLogoff' and method 'onViewClicked'");
    target.mTvLogoff = Utils.castView(view, R.id.tv_logoff, "field 'mTvLogoff'", TextView.class);
    tvLogoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_info, "field 'mRlMyInfo' and method 'onViewClicked'");
    target.mRlMyInfo = Utils.castView(view, R.id.rl_my_info, "field 'mRlMyInfo'", RelativeLayout.class);
    rlMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The balance field uses a custom text view type, so this lookup fails if the layout puts a
    // different class at this id.
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", AdaptionSizeTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bill_detail, "field 'mTvBillDetail' and method 'onViewClicked'");
    target.mTvBillDetail = Utils.castView(view, R.id.tv_bill_detail, "field 'mTvBillDetail'", TextView.class);
    tvBillDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRevenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'mTvRevenue'", TextView.class);
    target.mTvCumulativeIncome = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_income, "field 'mTvCumulativeIncome'", TextView.class);
    target.mTvKfPhone = Utils.findRequiredViewAsType(source, R.id.tv_kf_phone, "field 'mTvKfPhone'", TextView.class);
    target.mSrlCommon = Utils.findRequiredViewAsType(source, R.id.srl_common, "field 'mSrlCommon'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws instead of silently repeating. target is cleared before any other work,
    // so a later call always sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvSign = null;
    target.mTvName = null;
    target.mTvPigsty = null;
    target.mTvWallet = null;
    target.mRlAbout = null;
    target.mRlQuestion = null;
    target.mRlContactUs = null;
    target.mRlRecommend = null;
    target.mTvLogoff = null;
    target.mRlMyInfo = null;
    target.mTvBalance = null;
    target.mTvBillDetail = null;
    target.mTvRevenue = null;
    target.mTvCumulativeIncome = null;
    target.mTvKfPhone = null;
    target.mSrlCommon = null;

    // Listeners are removed through the retained views because the fragment's fields were nulled
    // above. Without this, the views would keep the listeners, and the listeners reach the
    // fragment through target.
    tvPigstyView.setOnClickListener(null);
    tvPigstyView = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlQuestionView.setOnClickListener(null);
    rlQuestionView = null;
    rlContactUsView.setOnClickListener(null);
    rlContactUsView = null;
    rlRecommendView.setOnClickListener(null);
    rlRecommendView = null;
    tvLogoffView.setOnClickListener(null);
    tvLogoffView = null;
    rlMyInfoView.setOnClickListener(null);
    rlMyInfoView = null;
    tvBillDetailView.setOnClickListener(null);
    tvBillDetailView = null;
  }
}
