/*
 * Observer for BaseResponse streams that sorts each response into success, expired login or
 * business failure and forwards results to an optional SimpleCallback. onSubscribe triggers
 * onLoding, and onNext picks one protected handler per response. Each handler's exceptions are
 * caught and printed, so a failing handler does not end the stream. Transport errors show a toast
 * chosen by network state, then exception type. Both onError and onComplete end with the
 * callback's onComplete, and subclasses may override the three handlers.
 */
package com.galbevex.chongqingpig.common.rxjava;

import android.content.Intent;
import android.widget.Toast;

import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.utils.AppManager;
import com.galbevex.chongqingpig.common.utils.AppUtils;
import com.galbevex.chongqingpig.common.utils.NetUtil;
import com.galbevex.chongqingpig.common.utils.SPUtils;
import com.galbevex.chongqingpig.common.utils.ToastUtil;
import com.galbevex.chongqingpig.ui.activity.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class BaseObserver<T> implements Observer<BaseResponse<T>> {

    private SimpleCallback<T> simpleCallback;

    public BaseObserver(SimpleCallback simpleCallback){
        this.simpleCallback = simpleCallback;
    }
    /**
     * With this constructor simpleCallback stays null, so every callback call is skipped and only
     * toasts and the logout flow take effect.
     */
    public BaseObserver(){
    }
    @Override
    public void onSubscribe(Disposable d) {
        if(simpleCallback != null) simpleCallback.onLoding();
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // isSuccess is tested before isUserLogout, so a response for which both hold is handled as
        // a success.
        if (response.isSuccess()) {// 操作成功
            try {
                onSuccees(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (response.isUserLogout()) {
            // 用户登录已失效，清除数据并重新登录
            try {
                onCodeLogoutError(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 业务操作失败
            try {
                onCodeError(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A status of NETWORK_NONE takes precedence, so the no-network toast is shown whatever the
        // exception type.
        if(NetUtil.getNetWorkStatus(AppUtils.getAppContext()) == NetUtil.NETWORK_NONE){
            Toast.makeText(AppUtils.getAppContext(), "当前无网络!请检查您的网络", Toast.LENGTH_SHORT).show();
        }else if (e instanceof SocketTimeoutException) {
            Toast.makeText(AppUtils.getAppContext(), "请求超时，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {
            Toast.makeText(AppUtils.getAppContext(), "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(AppUtils.getAppContext(), "error:" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // RxJava ends a stream with either onError or onComplete, so calling onComplete here lets
        // the callback stop its loading state once per request.
        if(simpleCallback != null) simpleCallback.onComplete();
    }

    @Override
    public void onComplete() {
        if(simpleCallback != null) simpleCallback.onComplete();
    }

    protected void onSuccees(BaseResponse<T> response) throws Exception {
        if (simpleCallback != null){
            // On success the callback gets the data and then onCustomError with the response code
            // and message, so it also sees the success code.
            simpleCallback.onNext(response.data);
            simpleCallback.onCustomError(response.code, response.msg);
        }
    }

    protected void onCodeError(BaseResponse<T> response) throws Exception {
        // The failure message is shown as a toast even when no callback is set.
        ToastUtil.getInstance(AppUtils.getAppContext()).shortToast(response.getMsg());
        if (simpleCallback != null) simpleCallback.onCustomError(response.code, response.msg);
    }

    /**
     * Logout clears stored data and the login flag and finishes all activities before opening
     * LoginActivity, in a new task since it starts from the application context. The callback
     * gets no onNext or onCustomError here.
     */
    protected void onCodeLogoutError(BaseResponse<T> response) throws Exception {
        SPUtils.getInstance().clearAppData();
        AppState.getInstance().setLogin(false);
        AppManager.getInstance().finishAllActivity();
        AppUtils.getAppContext().startActivity(new Intent(AppUtils.getAppContext(),LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
