/*
 * Lists VideoListBean items as rows with a cover image, a name and a remark. A CommonHolder is
 * created for each inflated item_pigsty view; it binds the views and registers the row for
 * CLICK_ITEM clicks. Each bind writes the row position to the row view, loads the item's cover
 * image through GlideUtils into the image view, and sets the two texts.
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
import com.galbevex.chongqingpig.ui.bean.VideoListBean;

import java.util.List;

public class PigstyAdapter extends RecyclerAdapter<VideoListBean, PigstyAdapter.CommonHolder> {


    public PigstyAdapter(Context context, List<VideoListBean> data) {
        super(context, data);
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CommonHolder(createView(R.layout.item_pigsty, viewGroup));
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        // Refreshed on each bind because recycled holders move between positions.
        ClickUtils.setPos(holder.itemView, position);
        GlideUtils.LoadImageLogo(context, data.get(position).getCover_image(), holder.mIvCoverImage);
        holder.mTvName.setText(data.get(position).getName());
        holder.mTvRemark.setText(data.get(position).getRemark());
    }

    class CommonHolder extends RecyclerHolder {

        @BindView(R.id.iv_cover_image)
        ImageView mIvCoverImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_remark)
        TextView mTvRemark;

        /**
         * Private, yet reachable from onCreateViewHolder, since an enclosing class may use the
         * private members of its inner class.
         */
        private CommonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ClickUtils.addClickTo(itemView, getOnClickListener(), AppConstants.CLICK_ITEM);
        }
    }
}
