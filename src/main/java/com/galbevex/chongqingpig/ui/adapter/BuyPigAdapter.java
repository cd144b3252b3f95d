/*
 * Shows a list of pig offers in which each entry is either a BuyPigBean or a FeedPigBean, both
 * using one row layout. onCreateViewHolder inflates the row, and CommonHolder binds its views and
 * registers the row click. onBindViewHolder then records the row's position, picks the logo layout
 * or the period-tip layout from mType, and fills the texts from whichever bean is at that
 * position. The bean's class decides the month suffix, whether the profit row shows and the price
 * caption. setType does not refresh rows already on screen.
 */
package com.galbevex.chongqingpig.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.RecyclerAdapter;
import com.galbevex.chongqingpig.common.base.RecyclerHolder;
import com.galbevex.chongqingpig.common.constants.AppConstants;
import com.galbevex.chongqingpig.common.utils.ClickUtils;
import com.galbevex.chongqingpig.common.utils.DensityUtils;
import com.galbevex.chongqingpig.common.utils.GlideUtils;
import com.galbevex.chongqingpig.common.widget.CustomCircleProgressBar;
import com.galbevex.chongqingpig.common.widget.SlantedTextView;
import com.galbevex.chongqingpig.ui.bean.BuyPigBean;
import com.galbevex.chongqingpig.ui.bean.FeedPigBean;

import java.util.List;

public class BuyPigAdapter extends RecyclerAdapter<Object, BuyPigAdapter.CommonHolder> {
    /**
     * Layout mode: 1 hides the logo and shows the slanted period tip; every other value, including
     * the default 0, shows the logo.
     */
    private int mType;

    public BuyPigAdapter(Context context, List<Object> data) {
        super(context, data);
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonHolder(createView(R.layout.item_buy_pig, parent));
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        // Records the current position on the row view, again on every bind, because a recycled
        // row may now show a different item.
        ClickUtils.setPos(holder.itemView, position);
        // Both branches set visibility and margin explicitly, since a recycled holder keeps
        // whatever the previous bind left. Mode 1 puts the middle column 30dp from the left and
        // the logo mode 15dp, each converted to pixels.
        if (mType == 1) {
            holder.mIvLogo.setVisibility(View.GONE);
            holder.mTvLeftTip.setVisibility(View.VISIBLE);
            setMargins(holder.mLlMid, DensityUtils.dip2px(30), 0, 0, 0);
        } else {
            holder.mIvLogo.setVisibility(View.VISIBLE);
            holder.mTvLeftTip.setVisibility(View.GONE);
            setMargins(holder.mLlMid, DensityUtils.dip2px(15), 0, 0, 0);
        }
        // Items are typed Object, so the bean class is tested here. An item of any other class
        // leaves the texts and image as the last bind set them.
        if (data.get(position) instanceof BuyPigBean) {
            BuyPigBean buyPigBean = (BuyPigBean) data.get(position);
            GlideUtils.LoadImageLogo(context, buyPigBean.getHead_images(), holder.mIvLogo);
            holder.mTvTitle.setText(buyPigBean.getTitle());
            holder.mTvProfit.setText(buyPigBean.getProfit() + "%");
            holder.mTvPrice.setText(buyPigBean.getPrice() + "");
            // Buy items give the minimum term in months (个月); feed items give it in periods (期).
            holder.mTvMinMonth.setText(buyPigBean.getMin_month() + "个月");
            holder.mTvSold.setText("已售" + buyPigBean.getSold() + "%");
            // The cast drops any fraction. For a sold value of 45.7, the text reads "已售45.7%"
            // while the ring gets 45.
            holder.mCpSold.setProgress((int) buyPigBean.getSold());
            holder.mTvLeftTip.setText("第" + buyPigBean.getPeriods() + "期");
            // The profit row is shown here and hidden in the feed branch. The price caption
            // switches the same way, between price per head and total amount, both in yuan.
            holder.mLlProfit.setVisibility(View.VISIBLE);
            holder.mTvPriceTip.setText("每只/元");
        } else if (data.get(position) instanceof FeedPigBean) {
            FeedPigBean feedPigBean = (FeedPigBean) data.get(position);
            GlideUtils.LoadImageLogo(context, feedPigBean.getHead_images(), holder.mIvLogo);
            holder.mTvTitle.setText(feedPigBean.getTitle());
            holder.mTvProfit.setText(feedPigBean.getProfit() + "%");
            holder.mTvPrice.setText(feedPigBean.getPrice() + "");
            holder.mTvMinMonth.setText(feedPigBean.getMin_month() + "期");
            holder.mTvSold.setText("已售" + feedPigBean.getSold() + "%");
            holder.mCpSold.setProgress((int) feedPigBean.getSold());
            holder.mTvLeftTip.setText("第" + feedPigBean.getPeriods() + "期");
            holder.mLlProfit.setVisibility(View.GONE);
            holder.mTvPriceTip.setText("总金额/元");
        }
    }

    class CommonHolder extends RecyclerHolder {

        @BindView(R.id.tv_left_tip)
        SlantedTextView mTvLeftTip;
        @BindView(R.id.iv_logo)
        ImageView mIvLogo;
        @BindView(R.id.ll_mid)
        LinearLayout mLlMid;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_profit)
        TextView mTvProfit;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_min_month)
        TextView mTvMinMonth;
        @BindView(R.id.tv_sold)
        TextView mTvSold;
        @BindView(R.id.cp_sold)
        CustomCircleProgressBar mCpSold;
        @BindView(R.id.ll_profit)
        LinearLayout mLlProfit;
        @BindView(R.id.tv_price_tip)
        TextView mTvPriceTip;

        public CommonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //设置Item点击
            ClickUtils.addClickTo(itemView, getOnClickListener(), AppConstants.CLICK_ITEM);
        }
    }

    /**
     * Only stores the mode. Rows already bound keep their old layout until they are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setType(int type) {
        mType = type;
    }

    /**
     * Changes the margins only when the view's layout params support margins, and does nothing
     * otherwise. Values are in pixels, and requestLayout makes the new margins take effect.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}
