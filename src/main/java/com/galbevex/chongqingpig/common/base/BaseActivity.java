/*
 * Base screen for the app's activities: onCreate locks portrait, registers with AppManager, styles
 * a white status bar, sets the getLayoutId() content, binds ButterKnife views and then runs
 * initViews, initEvents and initDatas in that order, so all three hooks can use bound views.
 * BaseView callbacks map loading and completion onto one shared KProgressHUD spinner and errors
 * onto short toasts. It also offers header bar setup, activity launch helpers and hiding the
 * keyboard when a touch lands outside the focused EditText. onDestroy undoes the AppManager
 * registration and the ButterKnife binding.
 */
package com.galbevex.chongqingpig.common.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.lang.reflect.Field;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.constants.AppConstants;
import com.galbevex.chongqingpig.common.utils.AppManager;
import com.galbevex.chongqingpig.common.utils.LogUtil;
import com.galbevex.chongqingpig.common.utils.StatusBarUtil;
import com.galbevex.chongqingpig.common.widget.HeaderLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class BaseActivity extends AppCompatActivity implements BaseContract.BaseView, TextWatcher {

    /**
     * Created with the looper of the thread that builds the activity; a HANDLER_TOAST_TYPE message
     * carries in obj the activity to finish, posted by handlerToast.
     */
    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            /*退出ＡＣＴＩＶＩＴＹ*/
            if (msg.what == AppConstants.HANDLER_TOAST_TYPE) {
                ((BaseActivity) msg.obj).finish();
            }
        }
    };



    public Toast toast(CharSequence msg) {
        // Each call builds and shows a new Toast; the returned instance lets callers adjust or
        // cancel it.
        Toast toastStart = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toastStart.show();
        return toastStart;
    }

    /**
     * 利用Handler处理Toast消息和Activity退出
     *
     * @param context
     * @param test
     */
    public void handlerToast(Context context, String test) {
        toast(test);
        Message message = Message.obtain();
        message.what = AppConstants.HANDLER_TOAST_TYPE;
        // obj must be a BaseActivity, because handleMessage casts it back before calling finish.
        message.obj = context;
        // The one-second delay lets the toast appear before the activity closes.
        handler.sendMessageDelayed(message, 1000);
    }

    public int getDisplayWidth() {
        // Pixel width of the default display for the current rotation, which onCreate locks to
        // portrait.
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        return display.getWidth();
    }

    public int getDisplayHeight() {
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        return display.getHeight();
    }

    protected Context mContext;
    /**
     * Shared spinner for onLoading and complete; reset to null by dismissDialog.
     */
    private KProgressHUD dialog;
    public HeaderLayout mHeaderLayout;

    private Unbinder mUnbinder;//注解的解绑  onDestroy时用到

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        // Portrait is forced for every subclass before any content is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Added here and removed in onDestroy, so AppManager's list follows the activity's
        // lifetime.
        AppManager.getInstance().addActivity(this);
        // The soft keyboard starts hidden even if a field takes focus on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
//        白色状态栏，深色图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This branch runs only on API 23 and up, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // exists; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take
            // effect.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.white));
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Runs on every API level after the window styling above, so a subclass override of
        // setStatusBar has the last word on the bar colour.
        setStatusBar();

        // A subclass returning 0 skips setContentView; ButterKnife then binds against whatever
        // content the window has.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }

        mUnbinder = ButterKnife.bind(this);//Butterknife 的时候

        // savedInstanceState reaches only initViews; initEvents and initDatas get no state.
        initViews(savedInstanceState);
        initEvents();
        initDatas();

    }

    //    自定义状态栏 -- 子类可重写
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
    }

    protected abstract int getLayoutId();

    /*初始化控件*/
    public abstract void initViews(Bundle savedInstanceState);

    /*初始化数据*/
    protected abstract void initDatas();

    /*事件设置*/
    protected abstract void initEvents();

    /*设置标题栏 -- 只有标题*/
    public void initTopBarForOnlyTitle(boolean isDiv, String titlemsg) {
        // Every initTopBar variant needs a HeaderLayout with id common_actionbar in the current
        // content; if it is absent, findViewById returns null and the next call fails.
        mHeaderLayout = findViewById(R.id.common_actionbar);
        mHeaderLayout.setShowDiv(isDiv);
        mHeaderLayout.init(HeaderLayout.HeaderStyle.DEFAULT_TITLE);
        mHeaderLayout.setDefaultTitle(titlemsg);
    }

    /*设置标题栏显示效果 -- 双ImageView (左侧图标布局)*/
    public void initTopBarForBoth(boolean isDiv, String titlemsg, int rightImageResId,
                                  HeaderLayout.onRightImageButtonClickListener listener) {
        mHeaderLayout = findViewById(R.id.common_actionbar);
        mHeaderLayout.setShowDiv(isDiv);
        mHeaderLayout.init(HeaderLayout.HeaderStyle.TITLE_DOUBLE_IMAGEBUTTON);
        // The left button always shows app_back and closes the screen through onLeftButtonClick.
        mHeaderLayout.setTitleAndLeftImageButton(titlemsg, R.mipmap.app_back,
                new OnLeftButtonClickListener());
        mHeaderLayout.setTitleAndRightImageButton(titlemsg, rightImageResId,
                listener);
    }

    /*设置标题栏显示效果 -- 双imageview (左侧有无图标)*/
    public void initTopBarForBothText(boolean isDiv, boolean goBack, String titlemsg, String isout,
                                      HeaderLayout.onRightImageButtonClickListener listener) {
        mHeaderLayout = findViewById(R.id.common_actionbar);
        mHeaderLayout.setShowDiv(isDiv);
        mHeaderLayout.init(HeaderLayout.HeaderStyle.TITLE_DOUBLE_IMAGEBUTTON);
        // With goBack false no left button is set, so the header offers no way back.
        if (goBack) {
            mHeaderLayout.setTitleAndLeftImageButton(titlemsg, R.mipmap.app_back,
                    new OnLeftButtonClickListener());
        }
        mHeaderLayout.setTitleAndRightText(titlemsg, isout, listener);
    }

    /*设置标题栏显示效果 -- ImageButton*/
    public void initTopBarForLeft(boolean isDiv, String titlemsg) {
        mHeaderLayout = findViewById(R.id.common_actionbar);
        mHeaderLayout.setShowDiv(isDiv);
        mHeaderLayout.init(HeaderLayout.HeaderStyle.TITLE_LIFT_IMAGEBUTTON);
        mHeaderLayout.setTitleAndLeftImageButton(titlemsg, R.mipmap.app_back,
                new OnLeftButtonClickListener());
    }

    /*设置标题栏显示效果 -- ImageButton 右侧图标布局*/
    public void initTopBarForRight(boolean isDiv, String titlemsg, int rightResId,
                                   HeaderLayout.onRightImageButtonClickListener listener) {
        mHeaderLayout = findViewById(R.id.common_actionbar);
        mHeaderLayout.setShowDiv(isDiv);
        mHeaderLayout.init(HeaderLayout.HeaderStyle.TITLE_RIGHT_IMAGEBUTTON);
        mHeaderLayout.setTitleAndRightImageButton(titlemsg, rightResId, listener);
    }

    /*设置标题栏显示效果 -- 右侧文字*/
    public void initTopBarForRight(boolean isDiv, String titlemsg, String rightText,
                                   HeaderLayout.onRightImageButtonClickListener listener) {
        mHeaderLayout = findViewById(R.id.common_actionbar);
        mHeaderLayout.setShowDiv(isDiv);
        // The text variant initialises the double-button style, not TITLE_RIGHT_IMAGEBUTTON like
        // the image overload.
        mHeaderLayout.init(HeaderLayout.HeaderStyle.TITLE_DOUBLE_IMAGEBUTTON);
        mHeaderLayout.setTitleAndRightText(titlemsg, rightText, listener);
    }


    /*监听左侧图标的点击事件*/
    public class OnLeftButtonClickListener implements HeaderLayout.onLeftImageButtonClickListener {
        @Override
        public void onClick() {
            // Goes through onLeftButtonClick, so a subclass override changes the header's back
            // action; the keyboard is hidden either way.
            onLeftButtonClick();
            hideSoftKeyboard();
        }
    }

    /*关闭当前页*/
    public void onLeftButtonClick() {
        // Default back action for the header; override to intercept it.
        finish();
    }


    @Override
    protected void onDestroy() {
        // mUnbinder is set in onCreate, so this assumes onCreate ran through the ButterKnife bind.
        AppManager.getInstance().removeActivity(this);

        hideSoftKeyboard();
        mUnbinder.unbind();
        super.onDestroy();
    }

    public MainApplication getMainApplication() {
        return (MainApplication) getApplication();
    }

    public void showDialog(Activity ctx) {
        // A new HUD is built only when none is showing, so repeated onLoading calls keep one
        // spinner. A HUD the user cancelled is no longer showing, so the next call replaces it.
        if (dialog == null || !dialog.isShowing()) {

            // The HUD is attached to ctx rather than to this activity.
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
            // Clearing the reference makes the next showDialog build a fresh HUD.
            dialog = null;
        }
    }

    protected void openActivity_(Class<?> pClass) {
        // Only this launcher hides the keyboard before starting the new screen.
        hideSoftKeyboard();
        startActivity(new Intent(mContext, pClass));
    }

    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(mContext, pClass);
        intent.putExtras(pBundle);
        startActivity(intent);
    }

    protected void openActivityForResult(Class<?> pClass, int requestCode) {
        // The result comes back to this activity's onActivityResult under requestCode.
        startActivityForResult(new Intent(mContext, pClass), requestCode);
    }

    protected void openActivityForResult(Class<?> pClass, int requestCode, Bundle pBundle) {
        Intent intent = new Intent(mContext, pClass);
        intent.putExtras(pBundle);
        startActivityForResult(intent, requestCode);
    }

    public int getStatusBarHeight() {

        try {
            // Looks up the platform's internal status_bar_height dimension id by reflection; any
            // failure is printed and 0 is returned.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The static field holds the resource id, which is read through toString, parsed back
            // to an int and then converted to pixels.
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void requestFail(int errorCode, String message) {
        // Only a non-null message is toasted.
        if (null != message) {
            toast(message);
        }
    }

    public void requestError(String tag) {
        LogUtil.e(tag);
        // Only the tag "0x000" gives the network-error toast; any other tag gives the server-error
        // toast.
        if (tag.equals("0x000")) {
            toast("网络错误");
        } else {
            toast("服务器异常");
        }
    }


    @Override
    public void onLoading() {
        showDialog(this);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showError() {
        // Both error callbacks close the spinner before the toast, unlike BaseFragment.showToast,
        // which leaves it open.
        dismissDialog();
        toast("服务器异常");
    }

    @Override
    public void showToast(String message) {
        dismissDialog();
        toast(message);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed to super, so hiding the
        // keyboard never consumes a touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();

            if (isShouldHideInput(v, ev)) {
                hideSoftKeyboard();
            }
            return super.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can cause hiding; with no focus, or with another view focused,
        // the keyboard is left alone.
        if (v != null && (v instanceof EditText)) {
            // Builds the field's bounds in window coordinates. Example: an EditText at (40, 300)
            // sized 600x100 keeps the keyboard for a tap at (100, 350) and hides it for (100,
            // 420), since bottom is 400. Strict comparisons count a tap exactly on an edge as
            // outside.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {

                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    protected void hideSoftKeyboard() {
        // peekDecorView returns null before the window has a decor view, and then nothing is done.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Empty TextWatcher callbacks let a subclass register itself as a watcher and override only
     * what it needs.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
