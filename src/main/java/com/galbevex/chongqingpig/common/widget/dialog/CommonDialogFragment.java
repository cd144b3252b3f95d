/*
 * Shows a confirm dialog whose message and confirm-button text come from the "msg" and "summit"
 * argument strings, and reports a confirm press to the listener passed to the constructor. The
 * listener lives only in a field, so an instance built through the no-argument constructor closes
 * itself in onCreate. Both buttons dismiss the dialog; confirm calls onSure first.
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
import android.widget.Button;
import android.widget.TextView;

import com.galbevex.chongqingpig.R;

/**
 * 通用弹框
 */

@SuppressLint("ValidFragment")
public class CommonDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set only by the one-argument constructor and never put in the arguments Bundle, so it is
     * null in any instance built without it.
     */
    private onCommonListener mOnCommonListener;

    public CommonDialogFragment(onCommonListener onCommonListener) {
        mOnCommonListener = onCommonListener;
    }

    /**
     * Public no-argument form that the framework requires when it re-instantiates a fragment.
     */
    public CommonDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has lost the listener it was built with, so it closes.
        if (mOnCommonListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 不加上这句的话,dialog的4个角会显示灰色的边框

        View view = inflater.inflate(R.layout.dialog_fragment_common, container, false);

        TextView tvMessage = view.findViewById(R.id.tv_message);
        Button cancel = view.findViewById(R.id.cancel);
        Button summit = view.findViewById(R.id.sure);

        // Without arguments the layout's own texts stay; a missing key makes getString return
        // null, which the views show as empty text.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            tvMessage.setText(arguments.getString("msg"));
            summit.setText(arguments.getString("summit"));
        }

        cancel.setOnClickListener(this);
        summit.setOnClickListener(this);
        return view;
    }


    /**
     * Reports only the confirm button; cancel is handled inside the dialog and not passed on.
     */
    public interface onCommonListener {

        void onSure();
    }


    @Override
    public void onClick(View view) {
        // Both ids dismiss; only R.id.sure notifies the listener, and it does so before dismiss.
        switch (view.getId()) {
            case R.id.cancel:
                this.dismiss();
                break;
            case R.id.sure:
                mOnCommonListener.onSure();
                this.dismiss();
                break;
            default:
                break;
        }
    }
}
