/*
 * Resets a password for a mobile number, using a new password pair and a verification code, and
 * reports the outcome to the reset view. doResetpwd() sends the four values to CQPApi without a
 * user token. The request runs on the IO scheduler, with callbacks observed on the Android main
 * thread. Loading, success, server errors and completion are all relayed to the view.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.contract.ResetPswContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ResetPswPresenter extends RxPresenter<ResetPswContract.View> implements ResetPswContract.Presenter<ResetPswContract.View> {
    private static final String TAG = "cqp";
    private CQPApi mCQPApi;

    @Inject
    public ResetPswPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void doResetpwd(String mobile, String newpassword, String re_password, String validateCode) {
        // The keys newpassword and re_password differ in style from each other; they are sent
        // exactly as written, so renaming either changes the request.
        Map<String, String> params = new HashMap<>(4);
        params.put("mobile", mobile);
        params.put("newpassword", newpassword);
        params.put("re_password", re_password);
        params.put("validate_code", validateCode);
        // The request runs on an IO thread, and every callback below runs on the main thread.
        mCQPApi.doResetPsw(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseObserver<Object>(new SimpleCallback<Object>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        // The response content is ignored. Any delivered item is treated as a
                        // successful reset.
                        if (mView != null) {
                            mView.doResetpwdSuccess();
                        }
                    }


                    @Override
                    public void onCustomError(int errorCode, String errorMsg) {

                        // The server's error message is shown as a toast, so the user sees why the
                        // reset was rejected, for example a wrong code.
                        if (mView != null) {
                            mView.showToast(errorMsg);
                        }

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
}
