/*
 * Shows home-screen guide entries, each a picture and a caption taken from a HomeGuideBean.
 * onCreateViewHolder inflates the row, and CommonHolder binds its two views and registers the row
 * click. onBindViewHolder then records the row's position, loads the picture from the bean's
 * resource id through GlideUtils and sets the name.
 */
package com.galbevex.chongqingpig.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.RecyclerAdapter;
import com.galbevex.chongqingpig.common.base.RecyclerHolder;
import com.galbevex.chongqingpig.common.constants.AppConstants;
import com.galbevex.chongqingpig.common.utils.ClickUtils;
import com.galbevex.chongqingpig.common.utils.GlideUtils;
import com.galbevex.chongqingpig.ui.bean.HomeGuideBean;

import java.util.List;

public class HomeAdapter extends RecyclerAdapter<HomeGuideBean, HomeAdapter.CommonHolder> {

    public HomeAdapter(Context context, List<HomeGuideBean> data) {
        super(context, data);
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonHolder(createView(R.layout.item_home, parent));
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        ClickUtils.setPos(holder.itemView, position);
        // The picture is loaded from the bean's resource id.
        GlideUtils.LoadImageWithLocation(context, data.get(position).getResId(), holder.mIvLogo);
        holder.mTvName.setText(data.get(position).getName());
    }

    class CommonHolder extends RecyclerHolder {

        @BindView(R.id.iv_logo)
        ImageView mIvLogo;
        @BindView(R.id.tv_name)
        TextView mTvName;

        /**
         * Private, so only HomeAdapter creates holders. The views must be bound here before
         * onBindViewHolder reads mIvLogo or mTvName.
         */
        private CommonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //设置Item点击
            ClickUtils.addClickTo(itemView, getOnClickListener(), AppConstants.CLICK_ITEM);
        }
    }
}
