/*
 * Observer that passes plain values straight to an optional SimpleCallback, with no response-code
 * checks. onSubscribe calls onLoding, onNext forwards each value, and either terminal event ends
 * with onComplete. Errors print the stack trace and show a toast picked first by missing network,
 * then timeout, then connection failure, else the exception message.
 */
package com.galbevex.chongqingpig.common.rxjava;

import android.widget.Toast;

import com.galbevex.chongqingpig.common.utils.AppUtils;
import com.galbevex.chongqingpig.common.utils.NetUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class ExceptionSubscriber<T> implements Observer<T> {

    private SimpleCallback<T> simpleCallback;
    public ExceptionSubscriber(SimpleCallback simpleCallback){
        this.simpleCallback = simpleCallback;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        if(NetUtil.getNetWorkStatus(AppUtils.getAppContext()) == NetUtil.NETWORK_NONE){
            Toast.makeText(AppUtils.getAppContext(), "当前无网络!", Toast.LENGTH_SHORT).show();
        }else if (e instanceof SocketTimeoutException) {
            Toast.makeText(AppUtils.getAppContext(), "请求超时，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {
            Toast.makeText(AppUtils.getAppContext(), "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(AppUtils.getAppContext(), "error:" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }


        // RxJava delivers onError instead of onComplete, so the callback is completed here as well
        // to stop its loading state.
        if(simpleCallback != null) simpleCallback.onComplete();
    }

    @Override
    public void onComplete() {
        if(simpleCallback != null) simpleCallback.onComplete();
    }
    @Override
    public void onSubscribe(Disposable d) {
        if(simpleCallback != null) simpleCallback.onLoding();

    }
    @Override
    public void onNext(T value) {
        if(simpleCallback != null) simpleCallback.onNext(value);

    }
}
