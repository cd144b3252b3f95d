/*
 * Shows zones as a single-choice drop-down list, labelling each row with the ZoneListBean's zone.
 * selectPosition holds the chosen index. onBindViewHolder marks the row at that index with the
 * filled icon and theme colour, and every other row with the empty icon and dark text.
 * setSelectPosition changes the index and redraws the rows, and taps go through the click
 * registered in CommonHolder.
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
import com.galbevex.chongqingpig.ui.bean.ZoneListBean;

import java.util.List;

public class DropZoneListAdapter extends RecyclerAdapter<ZoneListBean, DropZoneListAdapter.CommonHolder> {

    /**
     * Defaults to 0, so the first zone looks chosen before any selection; an index outside the
     * list marks no row.
     */
    private int selectPosition;

    public DropZoneListAdapter(Context context, List<ZoneListBean> data) {
        super(context, data);
    }

    /**
     * The whole list is refreshed, so the previous choice loses its mark along with the new one
     * gaining it.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonHolder(createView(R.layout.item_drop_list, parent));
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        ClickUtils.setPos(holder.itemView, position);
        holder.mTvName.setText(data.get(position).getZone());
        // Both branches are needed because a recycled row keeps the icon and colour from its last
        // bind.
        if (selectPosition == position) {
            holder.mIvChoose.setImageResource(R.mipmap.choice);
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            holder.mIvChoose.setImageResource(R.mipmap.choose_empty);
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.color_25252d));
        }
    }

    class CommonHolder extends RecyclerHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_choose)
        ImageView mIvChoose;

        public CommonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //设置Item点击
            ClickUtils.addClickTo(itemView, getOnClickListener(), AppConstants.CLICK_ITEM);
        }
    }
}
