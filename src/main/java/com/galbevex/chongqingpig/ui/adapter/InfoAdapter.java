/*
 * Shows a list of InfoListBean items as rows of title, creation time and brief text.
 * onCreateViewHolder inflates item_info and builds a CommonHolder, whose constructor binds the
 * three text views and registers the row for clicks tagged CLICK_ITEM with the base adapter's
 * listener. onBindViewHolder then fills those views from the item at the given position.
 */
package com.galbevex.chongqingpig.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.RecyclerAdapter;
import com.galbevex.chongqingpig.common.base.RecyclerHolder;
import com.galbevex.chongqingpig.common.constants.AppConstants;
import com.galbevex.chongqingpig.common.utils.ClickUtils;
import com.galbevex.chongqingpig.ui.bean.InfoListBean;

import java.util.List;

public class InfoAdapter extends RecyclerAdapter<InfoListBean, InfoAdapter.CommonHolder> {

    public InfoAdapter(Context context, List<InfoListBean> data) {
        super(context, data);
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CommonHolder(createView(R.layout.item_info, viewGroup));
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        // This runs on every bind because a recycled holder can show a different position, while
        // its click registration is made only once, at creation.
        ClickUtils.setPos(holder.itemView, position);
        holder.mTvTitle.setText(data.get(position).getTitle());
        holder.mTvCreateTime.setText(data.get(position).getCreatetime());
        holder.mTvContent.setText(data.get(position).getBrief());
    }

    class CommonHolder extends RecyclerHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_create_time)
        TextView mTvCreateTime;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public CommonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ClickUtils.addClickTo(itemView, getOnClickListener(), AppConstants.CLICK_ITEM);
        }
    }
}
