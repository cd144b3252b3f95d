/*
 * Shows a full-screen sheet of share targets and tells the listener from the constructor which one
 * was chosen as an int. onCreateView inflates the layout, routes the cancel button and the three
 * target views to onClick and lets an outside touch cancel; onResume stretches the window to the
 * screen size on every resume. A target press passes its number to onShareType and then dismisses,
 * while cancel only dismisses. Because the listener is kept only in a field, an instance built by
 * the framework through the no-argument constructor closes itself in onCreate.
 */
package com.galbevex.chongqingpig.common.widget.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.galbevex.chongqingpig.R;

/**
 * description：分享文章
 */

@SuppressLint("ValidFragment")
public class ShareDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Null when the no-argument constructor was used; nothing restores it from saved state.
     */
    private onShareListener mOnShareListener;

    public ShareDialogFragment(onShareListener onShareListener) {
        mOnShareListener = onShareListener;
    }

    public ShareDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has lost the listener it was built with, so it closes.
        if (mOnShareListener == null) dismiss();
    }

    @Override
    public void onResume() {
        // Reapplied on every resume, before super.onResume, so the sheet stays full screen after
        // the activity comes back. The attributes object is a WindowManager.LayoutParams, so the
        // cast on setAttributes holds.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 不加上这句的话,dialog的4个角会显示灰色的边框

        View view = inflater.inflate(R.layout.dialog_fragment_share, container, false);

        Button cancel = view.findViewById(R.id.cancel);
        TextView tvWechat = view.findViewById(R.id.tv_wechat);
        TextView tvQQ = view.findViewById(R.id.tv_qq);
        TextView tvWeibo = view.findViewById(R.id.tv_weibo);

        cancel.setOnClickListener(this);
        tvWechat.setOnClickListener(this);
        tvQQ.setOnClickListener(this);
        tvWeibo.setOnClickListener(this);
        // Touching outside closes the sheet without any onShareType call, like cancel.
        getDialog().setCanceledOnTouchOutside(true);
        return view;
    }


    public interface onShareListener {

        /**
         * Receives 1 for tv_wechat, 2 for tv_qq and 3 for tv_weibo; the cancel button sends
         * nothing.
         */
        void onShareType(int shareType);
    }


    @Override
    public void onClick(View view) {
        // The int passed is the only thing telling the listener which view was pressed, so these
        // case-to-number pairs must stay in step with the listener's own handling.
        switch (view.getId()) {
            case R.id.cancel:
                this.dismiss();
                break;
            case R.id.tv_wechat:
                mOnShareListener.onShareType(1);
                this.dismiss();
                break;
            case R.id.tv_qq:
                mOnShareListener.onShareType(2);
                this.dismiss();
                break;
            case R.id.tv_weibo:
                mOnShareListener.onShareType(3);
                this.dismiss();
                break;
            default:
                break;
        }
    }
}
