/*
 * Wires PaymentActivity's views. The pay amount text and the three method icons are bound as
 * fields. The three method rows and the submit button are bound as fields and also given click
 * listeners that all call onViewClicked. Those clickable views are kept here so unbind can remove
 * their listeners after clearing the activity's fields.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;

public class PaymentActivity_ViewBinding implements Unbinder {
    private PaymentActivity target;

    /**
     * Held only so unbind can detach the balance row's listener; the next three fields do the same
     * for their views.
     */
    private View viewBalancePay;

    private View viewAliPay;

    private View viewWechatPay;

    private View viewSummit;

    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity target) {
        // With no root given, lookups search the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;

        View view;
        target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
        target.mIvBalancePay = Utils.findRequiredViewAsType(source, R.id.iv_balance_pay, "field 'mIvBalancePay'", ImageView.class);
        // Found as a plain View first because it serves both the field and the click binding;
        // castView then checks that it is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_balance_pay, "field 'mRlBalancePay' and method 'onViewClicked'");
        target.mRlBalancePay = Utils.castView(view, R.id.rl_balance_pay, "field 'mRlBalancePay'", RelativeLayout.class);
        viewBalancePay = view;
        // DebouncingOnClickListener drops a click that follows too closely on one it just passed
        // on, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvWechatPay = Utils.findRequiredViewAsType(source, R.id.iv_wechat_pay, "field 'mIvWechatPay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "field 'mRlWechatPay' and method 'onViewClicked'");
        target.mRlWechatPay = Utils.castView(view, R.id.rl_wechat_pay, "field 'mRlWechatPay'", RelativeLayout.class);
        viewWechatPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'mIvAliPay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_ali_pay, "field 'mRlAliPay' and method 'onViewClicked'");
        target.mRlAliPay = Utils.castView(view, R.id.rl_ali_pay, "field 'mRlAliPay'", RelativeLayout.class);
        viewAliPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Submit gets the same kind of listener as the rows; onViewClicked tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.tv_summit, "field 'mTvSummit' and method 'onViewClicked'");
        target.mTvSummit = Utils.castView(view, R.id.tv_summit, "field 'mTvSummit'", TextView.class);
        viewSummit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentActivity target = this.target;
        // Nulling target first means a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPayMoney = null;
        target.mIvBalancePay = null;
        target.mRlBalancePay = null;
        target.mIvWechatPay = null;
        target.mRlWechatPay = null;
        target.mIvAliPay = null;
        target.mRlAliPay = null;
        target.mTvSummit = null;

        // Each listener captures the activity, so removing them lets the views that stay in the
        // layout stop holding it.
        viewBalancePay.setOnClickListener(null);
        viewBalancePay = null;
        viewWechatPay.setOnClickListener(null);
        viewWechatPay = null;
        viewAliPay.setOnClickListener(null);
        viewAliPay = null;
        viewSummit.setOnClickListener(null);
        viewSummit = null;
    }
}
