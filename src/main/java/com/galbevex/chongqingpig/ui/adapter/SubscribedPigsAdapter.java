/*
 * Shows a mixed list of buy orders and feed orders in one row layout, choosing what to display
 * from each item's runtime type. Every holder registers three click targets at creation: the whole
 * row as CLICK_ITEM, the change-address text as CLICK_1 and the order-care text as CLICK_2, all
 * with the base adapter's listener. onBindViewHolder stores the position on each of those three
 * views, then fills the status icon, captions and amounts according to order type and status.
 */
package com.galbevex.chongqingpig.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.RecyclerAdapter;
import com.galbevex.chongqingpig.common.base.RecyclerHolder;
import com.galbevex.chongqingpig.common.constants.AppConstants;
import com.galbevex.chongqingpig.common.utils.ClickUtils;
import com.galbevex.chongqingpig.common.utils.DecimalFormatUtils;
import com.galbevex.chongqingpig.ui.bean.BuyOrderBean;
import com.galbevex.chongqingpig.ui.bean.FeedOrderBean;

import java.util.List;

/**
 * The element type is Object because the list holds both BuyOrderBean and FeedOrderBean. Items of
 * any other type get only their click positions set and keep whatever the recycled holder last
 * showed.
 */
public class SubscribedPigsAdapter extends RecyclerAdapter<Object, SubscribedPigsAdapter.CommonHolder> {

    public SubscribedPigsAdapter(Context context, List<Object> data) {
        super(context, data);
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonHolder(createView(R.layout.item_subscribed_pigs, parent));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(CommonHolder holder, int position) {
        ClickUtils.setPos(holder.itemView, position);
        ClickUtils.setPos(holder.mTvChangeAddress, position);
        ClickUtils.setPos(holder.mTvOrderCare, position);
        if (data.get(position) instanceof BuyOrderBean) {
            BuyOrderBean bean = (BuyOrderBean) data.get(position);
            // Status is compared as a string. "0" shows the nurturance icon with the
            // remaining-days block and the expected-profit caption. "1" shows the
            // have_been_developed icon with the status text and the profit caption. Any other
            // value, or null, only swaps in the default icon and leaves the other status views as
            // they were.
            if ("0".equals(bean.getStatus())) {
                holder.mIvStatus.setImageResource(R.mipmap.nurturance);
                holder.mTvStatus.setVisibility(View.GONE);
                holder.mLlLastDay.setVisibility(View.VISIBLE);
                holder.mTvProfit.setText(context.getString(R.string.expect_profit));
            } else if ("1".equals(bean.getStatus())) {
                holder.mIvStatus.setImageResource(R.mipmap.have_been_developed);
                holder.mTvStatus.setVisibility(View.VISIBLE);
                holder.mLlLastDay.setVisibility(View.GONE);
                holder.mTvProfit.setText(context.getString(R.string.profit));
            } else {
                holder.mIvStatus.setImageResource(R.mipmap.img_default);
            }
            holder.mTvProductName.setText(bean.getProduct_name());
            // Concatenating with an empty string turns each value into its string form; for
            // example, an int 12 becomes "12".
            holder.mTvPrice.setText("" + bean.getPrice());
            holder.mTvMonth.setText("" + bean.getMonth());
            holder.mTvLastDay.setText("" + bean.getLast_day());
            holder.mTvProfitMoney.setText(DecimalFormatUtils.getInstance().getDouble(Double.valueOf(bean.getProfit_money())));
            // Buy orders hide the change-address action and show the profit block, and feed orders
            // below do the opposite, so each branch sets both views to undo the state of a
            // recycled row.
            holder.mTvChangeAddress.setVisibility(View.GONE);
            holder.mLlProfit.setVisibility(View.VISIBLE);
            holder.mTvPriceTip.setText("每只/元");
            holder.mTvMonthTip.setText("期限(月)");
        } else if (data.get(position) instanceof FeedOrderBean) {
            FeedOrderBean bean = (FeedOrderBean) data.get(position);
            if ("0".equals(bean.getStatus())) {
                holder.mIvStatus.setImageResource(R.mipmap.nurturance);
                holder.mTvStatus.setVisibility(View.GONE);
                holder.mLlLastDay.setVisibility(View.VISIBLE);
                holder.mTvProfit.setText(context.getString(R.string.expect_profit));
            } else if ("1".equals(bean.getStatus())) {
                holder.mIvStatus.setImageResource(R.mipmap.have_been_developed);
                holder.mTvStatus.setVisibility(View.VISIBLE);
                holder.mLlLastDay.setVisibility(View.GONE);
                holder.mTvProfit.setText(context.getString(R.string.profit));
            } else {
                holder.mIvStatus.setImageResource(R.mipmap.img_default);
            }
            holder.mTvProductName.setText(bean.getProduct_name());
            // Money can arrive as a String, a Double or an Integer. A String is shown as is, a
            // Double 1200.0 shows "1200.0" and an Integer 1200 shows "1200". Any other type, or
            // null, leaves the previous price text in place.
            if (bean.getMoney() instanceof String) {
                holder.mTvPrice.setText((String) bean.getMoney());
            } else if (bean.getMoney() instanceof Double) {
                holder.mTvPrice.setText(bean.getMoney() + "");
            } else if (bean.getMoney() instanceof Integer) {
                holder.mTvPrice.setText(bean.getMoney() + "");
            }
            holder.mTvMonth.setText(bean.getMonth() + "");
            holder.mTvLastDay.setText(bean.getLast_day() + "");
            // For feed orders the amount column shows the feed money, formatted through
            // DecimalFormatUtils in the same way as the profit money for buy orders.
            holder.mTvProfitMoney.setText(DecimalFormatUtils.getInstance().getDouble(Double.valueOf(bean.getFeed_money())));
            holder.mTvChangeAddress.setVisibility(View.VISIBLE);
            holder.mLlProfit.setVisibility(View.GONE);
            holder.mTvPriceTip.setText("总金额/元");
            holder.mTvMonthTip.setText("期限(期)");
        }
    }

    class CommonHolder extends RecyclerHolder {
        @BindView(R.id.iv_status)
        ImageView mIvStatus;
        @BindView(R.id.rl_status)
        RelativeLayout mRlStatus;
        @BindView(R.id.tv_product_name)
        TextView mTvProductName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_month)
        TextView mTvMonth;
        @BindView(R.id.tv_last_day)
        TextView mTvLastDay;
        @BindView(R.id.tv_profit_money)
        TextView mTvProfitMoney;
        @BindView(R.id.tv_change_address)
        TextView mTvChangeAddress;
        @BindView(R.id.ll_last_day)
        LinearLayout mLlLastDay;
        @BindView(R.id.tv_profit)
        TextView mTvProfit;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_order_care)
        TextView mTvOrderCare;
        @BindView(R.id.ll_profit)
        LinearLayout mLlProfit;
        @BindView(R.id.tv_price_tip)
        TextView mTvPriceTip;
        @BindView(R.id.tv_month_tip)
        TextView mTvMonthTip;

        public CommonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ClickUtils.addClickTo(itemView, getOnClickListener(), AppConstants.CLICK_ITEM);
            ClickUtils.addClickTo(mTvChangeAddress, getOnClickListener(), AppConstants.CLICK_1);
            ClickUtils.addClickTo(mTvOrderCare, getOnClickListener(), AppConstants.CLICK_2);
        }
    }
}
