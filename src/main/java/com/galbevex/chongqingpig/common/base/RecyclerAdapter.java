package com.galbevex.chongqingpig.common.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbevex.chongqingpig.common.utils.ClickUtils;

import java.util.List;

/**
 * RecyclerView 适配器基类: one row per entry of data. The click listener must be set before the
 * first holder is created, since holders take it in their constructor.
 */
public abstract class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected List<T> data;
    private ClickUtils.OnClickListener mOnClickListener;

    public RecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    protected View createView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public void setOnClickListener(ClickUtils.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public ClickUtils.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
