/*
 * Shows a full-screen sheet with capture, gallery and cancel controls and forwards the user's
 * choice to the listener given in the constructor. onCreateView inflates the layout, routes all
 * three clicks to onClick and lets a touch outside cancel the dialog; onResume stretches the
 * window to match the screen each time the dialog resumes. Capture and gallery each call their own
 * listener method and then dismiss, while cancel only dismisses. The listener is held only in a
 * field, so an instance created by the framework closes itself in onCreate.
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
 * 选取图片
 */

@SuppressLint("ValidFragment")
public class PhotoPickDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Null when the no-argument constructor was used; it is not restored from any Bundle.
     */
    private onPickListener mOnPickListener;

    public PhotoPickDialogFragment(onPickListener onPickListener) {
        mOnPickListener = onPickListener;
    }

    public PhotoPickDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has lost the listener it was built with, so it closes.
        if (mOnPickListener == null) dismiss();
    }

    @Override
    public void onResume() {
        // Runs on every resume, before super.onResume, so the full-screen size is reapplied after
        // returning from another screen. Window attributes are WindowManager.LayoutParams, which
        // is why the cast back on setAttributes holds.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 不加上这句的话,dialog的4个角会显示灰色的边框

        View view = inflater.inflate(R.layout.dialog_fragment_photo_pick, container, false);

        Button cancel = view.findViewById(R.id.cancel);
        TextView tvCapture = view.findViewById(R.id.tv_capture);
        TextView tvGallery = view.findViewById(R.id.tv_gallery);

        cancel.setOnClickListener(this);
        tvCapture.setOnClickListener(this);
        tvGallery.setOnClickListener(this);
        // An outside touch closes the dialog without calling either listener method, the same
        // result as the cancel button.
        getDialog().setCanceledOnTouchOutside(true);
        return view;
    }


    public interface onPickListener {

        void onPickFromCapture();

        void onPickFromGallery();
    }


    @Override
    public void onClick(View view) {
        // Each listener call comes before dismiss; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.cancel:
                this.dismiss();
                break;
            case R.id.tv_capture:
                mOnPickListener.onPickFromCapture();
                this.dismiss();
                break;
            case R.id.tv_gallery:
                mOnPickListener.onPickFromGallery();
                this.dismiss();
                break;
            default:
                break;
        }
    }
}
