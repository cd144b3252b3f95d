/*
 * Drives sign-up: requesting a verification code for a mobile number, then registering with that
 * number, a password pair and the code. Neither request includes a user token. Both go through
 * CQPApi on the IO scheduler and are observed on the Android main thread. Each forwards loading,
 * success and completion to the register view. Success carries no payload to the view in either
 * case.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.LoginBean;
import com.galbevex.chongqingpig.ui.contract.RegisterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter<RegisterContract.View> {
    private static final String TAG = "cqp";
    private CQPApi mCQPApi;

    @Inject
    public RegisterPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void getVerificationCode(String mobile, String event) {      // 获取验证吗
        // The map holds exactly mobile and event. event is passed through as given and selects
        // nothing in this class.
        Map<String, String> params = new HashMap<>(2);
        params.put("mobile", mobile);
        params.put("event", event);
        // Network work runs on an IO thread, and view callbacks run on the main thread.
        mCQPApi.getVerificationCode(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseObserver<Object>(new SimpleCallback<Object>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        // The result body is not inspected. Any delivered item counts as success,
                        // so getVerificationCodeSuccess takes no arguments.
                        if (mView != null) {
                            mView.getVerificationCodeSuccess();
                        }
                    }


                    @Override
                    public void onCustomError(int errorCode, String errorMsg) {



                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.complete();
                        }
                    }
                })
        );
    }

    @Override
    public void doRegister(String mobile, String password, String repassword, String validateCode) {        // 注册
        // Four fields are sent as given. No comparison of password and repassword happens here, so
        // any such check lies outside this presenter.
        Map<String, String> params = new HashMap<>(4);
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("repassword", repassword);
        params.put("validate_code", validateCode);
        // The same thread split applies: IO for the request, main thread for callbacks.
        mCQPApi.doRegister(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseObserver<LoginBean>(new SimpleCallback<LoginBean>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(LoginBean bean) {
                        // The LoginBean returned by registration is discarded; the view is only
                        // told that registration succeeded, so any session data in it is not kept
                        // here.
                        if (mView != null) {
                            mView.doRegisterSuccess();
                        }
                    }


                    @Override
                    public void onCustomError(int errorCode, String errorMsg) {



                    }

                    @Override
                    public void onComplete() {
                        // complete() follows the success callback on the same main thread, so the
                        // view can hide its loading state there.
                        if (mView != null) {
                            mView.complete();
                        }
                    }
                })
        );
    }
}
