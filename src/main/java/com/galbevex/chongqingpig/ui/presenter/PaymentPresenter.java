/*
 * Sends a payment request for a code and a type, and reports the outcome to the attached payment
 * view. pay() builds a form map from the current user's token, held by the AppState singleton,
 * plus the two arguments. It sends the map through CQPApi on the IO scheduler. The loading,
 * success and completion callbacks then reach the view on the Android main thread.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.contract.PaymentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PaymentPresenter extends RxPresenter<PaymentContract.View> implements PaymentContract.Presenter<PaymentContract.View> {
    private static final String TAG = "cqp";
    private CQPApi mCQPApi;

    @Inject
    public PaymentPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void pay(String code, String type) {
        // The token is read at call time, not stored, so a login or logout between calls changes
        // what the next request carries.
        Map<String, String> params = new HashMap<>(3);
        params.put("token", AppState.getInstance().getUserToken());
        params.put("code", code);
        params.put("type", type);
        // subscribeOn runs the network call on an IO thread, and observeOn brings every callback
        // back to the main thread, where the view may be touched.
        mCQPApi.pay(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseObserver<Object>(new SimpleCallback<Object>() {
                    @Override
                    public void onLoding() {
                        // mView is inherited from RxPresenter and is checked in each callback
                        // because it may be null when the response arrives.
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(Object object) {
                        // A null result is dropped rather than forwarded, so paySuccess is only
                        // ever handed a non-null object.
                        if (mView != null && object != null) {
                            mView.paySuccess(object);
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
}
