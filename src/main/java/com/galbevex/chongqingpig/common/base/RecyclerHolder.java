/*
 * ViewHolder that wraps a given item view or inflates one from a layout id, with helpers that find
 * child views inside that item.
 */
package com.galbevex.chongqingpig.common.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

/**
 * RecyclerView 适配器 ViewHolder类
 */

public class RecyclerHolder extends RecyclerView.ViewHolder {

    public RecyclerHolder(View itemView) {
        super(itemView);
    }

    public RecyclerHolder(Context context, int layoutId) {
        // Inflated with no parent, so the root's layout_ attributes are not applied.
        super(LayoutInflater.from(context).inflate(layoutId, null));
    }

    protected View findViewById(int id) {
        return itemView.findViewById(id);
    }

    /**
     * Unchecked cast to the caller's type.
     */
    protected <T extends View> T $(int id) {
        View view = itemView.findViewById(id);
        if (view != null) {
            return (T) view;
        }
        return null;
    }


}
