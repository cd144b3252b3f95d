/*
 * Fragment counterpart of BaseActivity: onCreateView inflates getLayoutId() and keeps the root,
 * and onActivityCreated binds ButterKnife to that root before running initViews, initEvents and
 * initDatas in order. mContext is the host activity only from that point, and toast returns null
 * while it is unset. Spinner, launch and header helpers mirror BaseActivity, but findViewById
 * searches only the fragment's own root. getMainApplication and getBaseActivity assume the host is
 * a BaseActivity.
 */
package com.galbevex.chongqingpig.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.widget.HeaderLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class BaseFragment extends Fragment implements BaseContract.BaseView {
    private KProgressHUD dialog;
    protected Context mContext;
    public View rootView;

    public HeaderLayout mHeaderLayout;
    private Unbinder mUnbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager adds the returned view to
        // container; getLayoutId must name a real layout here, because inflating id 0 throws.
        mRootView = inflater.inflate(getLayoutId(), container, false);

        // Both branches log at error level under tag cqp, reporting only whether inflation
        // returned a view.
        if (mRootView == null)
            Log.e("cqp", "onCreateView:view is null");
        else
            Log.e("cqp", "onCreateView:view is NOOOOOOOOOOOOOOOOOT null");

        return mRootView;
    }

    protected abstract int getLayoutId();

    /**
     * Root kept from onCreateView; binding, findViewById and every header helper depend on it.
     */
    private View mRootView;
    public abstract void initViews(Bundle savedInstanceState);

    protected abstract void initDatas();

    protected abstract void initEvents();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mContext is null until here, so launch helpers and toast need this step to have run.
        mContext = getActivity();

        // Binds against the fragment's own root rather than the activity's window.
        mUnbinder = ButterKnife.bind(this, mRootView);//Butterknife 的时候

        initViews(savedInstanceState);
        initEvents();
        initDatas();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so binding is released here and made again in the
        // next onActivityCreated.
        mUnbinder.unbind();
    }

    protected void hideSoftKeyboard() {
        // Requires an attached fragment, because getActivity() is dereferenced directly.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    public Toast toast(CharSequence msg) {
        if (mContext != null) {
            Toast toastStart = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
            toastStart.show();
            return toastStart;
        }
        return null;
    }

    public MainApplication getMainApplication() {
        // A host that isn't a BaseActivity throws ClassCastException here.
        return ((BaseActivity)getActivity()).getMainApplication();
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity)getActivity();
    }

    protected void openActivity(Class<?> pClass) {
        // Nothing starts while the fragment isn't added to an activity.
        if (isAdded()) {
            Intent intent = new Intent(mContext, pClass);
            startActivity(intent);
        }
    }

    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        // A null bundle falls back to the plain launcher and its isAdded check; a non-null bundle
        // starts directly.
        if (pBundle == null) {
            openActivity(pClass);
            return;
        } else {
            Intent intent = new Intent(mContext, pClass);
            intent.putExtras(pBundle);
            startActivity(intent);
        }
    }

    protected void openActivityForResult(Class<?> pClass, int requestCode) {
        Intent intent = new Intent(mContext, pClass);
        // Fragment.startActivityForResult delivers the result to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    protected void openActivityForResult(Class<?> pClass, int requestCode, Bundle pBundle) {
        Intent intent = new Intent(mContext, pClass);
        intent.putExtras(pBundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onLoading() {
        // The spinner is attached to the host activity.
        showDialog(getActivity());
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showError() {
        dismissDialog();
        toast("服务器异常");
    }

    @Override
    public void showToast(String message) {
        // Unlike showError, this leaves any spinner open.
        toast(message);
    }

    public void showDialog(Activity ctx) {
        // Same single-spinner rule as BaseActivity: a new HUD is built only when none is showing.
        if (dialog == null || !dialog.isShowing()) {

            dialog = KProgressHUD.create(ctx)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public View findViewById(int id) {
        // Lookup is limited to mRootView and throws NullPointerException before onCreateView has
        // set it.
        return mRootView.findViewById(id);
    }


    public void initTopBarForOnlyTitle(boolean isDiv, String titlemsg) {
        // The fragment's own layout must contain common_actionbar, since lookup stays inside its
        // root.
        mHeaderLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
        mHeaderLayout.setShowDiv(isDiv);
        mHeaderLayout.init(HeaderLayout.HeaderStyle.DEFAULT_TITLE);
        mHeaderLayout.setDefaultTitle(titlemsg);
    }

    public void initTopBarForBoth(boolean isDiv, String titlemsg, int rightImageResId,
                                  HeaderLayout.onRightImageButtonClickListener listener) {
        mHeaderLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
        mHeaderLayout.setShowDiv(isDiv);
        mHeaderLayout.init(HeaderLayout.HeaderStyle.TITLE_DOUBLE_IMAGEBUTTON);
        mHeaderLayout.setTitleAndLeftImageButton(titlemsg, R.mipmap.app_back,
                new OnLeftButtonClickListener());
        mHeaderLayout.setTitleAndRightImageButton(titlemsg, rightImageResId,
                listener);
    }

    public void initTopBarForBothText(boolean isDiv, boolean goBack, String titlemsg, String isout,
                                      HeaderLayout.onRightImageButtonClickListener listener) {
        mHeaderLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
        mHeaderLayout.setShowDiv(isDiv);
        mHeaderLayout.init(HeaderLayout.HeaderStyle.TITLE_DOUBLE_IMAGEBUTTON);
        if (goBack) {
            mHeaderLayout.setTitleAndLeftImageButton(titlemsg, R.mipmap.app_back,
                    new OnLeftButtonClickListener());
        }
        mHeaderLayout.setTitleAndRightText(titlemsg, isout, listener);
    }

    public void initTopBarForLeft(boolean isDiv, String titlemsg) {
        mHeaderLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
        mHeaderLayout.setShowDiv(isDiv);
        mHeaderLayout.init(HeaderLayout.HeaderStyle.TITLE_LIFT_IMAGEBUTTON);
        mHeaderLayout.setTitleAndLeftImageButton(titlemsg, R.mipmap.app_back,
                new OnLeftButtonClickListener());
    }

    public void initTopBarForRight(boolean isDiv, String titlemsg, int rightResId,
                                   HeaderLayout.onRightImageButtonClickListener listener) {
        mHeaderLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
        mHeaderLayout.setShowDiv(isDiv);
        mHeaderLayout.init(HeaderLayout.HeaderStyle.TITLE_RIGHT_IMAGEBUTTON);
        mHeaderLayout.setTitleAndRightImageButton(titlemsg, rightResId, listener);
    }

    public void initTopBarForRight(boolean isDiv, String titlemsg, String rightText,
                                   HeaderLayout.onRightImageButtonClickListener listener) {
        mHeaderLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
        mHeaderLayout.setShowDiv(isDiv);
        mHeaderLayout.init(HeaderLayout.HeaderStyle.TITLE_DOUBLE_IMAGEBUTTON);
        mHeaderLayout.setTitleAndRightText(titlemsg, rightText, listener);
    }

    public class OnLeftButtonClickListener implements
            HeaderLayout.onLeftImageButtonClickListener {
        @Override
        public void onClick() {
            // A subclass override of onLeftButtonClick changes the back action; the keyboard is
            // hidden either way.
            onLeftButtonClick();
            hideSoftKeyboard();
        }
    }

    public void onLeftButtonClick() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }


    public boolean onBackPressed() {
        // The base always answers true; subclasses override it to report otherwise.
        return true;
    }
}
