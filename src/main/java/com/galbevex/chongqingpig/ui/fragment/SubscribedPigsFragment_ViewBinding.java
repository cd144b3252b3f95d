/*
 * Connects a SubscribedPigsFragment to its layout. The constructor looks up the RecyclerView and
 * the SmartRefreshLayout by id inside the given root view and stores them on the fragment, and
 * unbind later clears both fields. unbind can succeed only once per binding.
 */
package com.galbevex.chongqingpig.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.chongqingpig.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubscribedPigsFragment_ViewBinding implements Unbinder {
    private SubscribedPigsFragment target;

    @UiThread
    public SubscribedPigsFragment_ViewBinding(SubscribedPigsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error message.
        target.mRvSubscribedPigs = Utils.findRequiredViewAsType(source, R.id.rv_subscribed_pigs, "field 'mRvSubscribedPigs'", RecyclerView.class);
        target.mSrlCommon = Utils.findRequiredViewAsType(source, R.id.srl_common, "field 'mSrlCommon'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SubscribedPigsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the views makes any second unbind fail with the
        // IllegalStateException above.
        this.target = null;

        target.mRvSubscribedPigs = null;
        target.mSrlCommon = null;
    }
}
