/*
 * Loads the order agreement entries for the logged-in user and passes them to the attached view.
 * getAgreement sends the current session token from AppState through the injected CQPApi. The call
 * runs on the IO scheduler, and its callbacks are delivered on the Android main thread. The
 * callback reports loading, a non-null list of OrderAgreementBean and completion to mView, each
 * only while a view is held.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.OrderAgreementBean;
import com.galbevex.chongqingpig.ui.contract.OrderAgreementContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderAgreementPresenter extends RxPresenter<OrderAgreementContract.View> implements OrderAgreementContract.Presenter<OrderAgreementContract.View> {

    private static final String TAG = "cqp";
    private CQPApi mCQPApi;

    @Inject
    public OrderAgreementPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void getAgreement() {
        Map<String, String> params = new HashMap<>(1);
        // The token is read from AppState when getAgreement runs, so it matches the most recent
        // login.
        params.put("token", AppState.getInstance().getUserToken());

        // subscribeOn puts the request on the IO scheduler, and observeOn returns every callback
        // to the main thread before the view is used.
        mCQPApi.getAgreement(params)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseObserver<List<OrderAgreementBean>>(new SimpleCallback<List<OrderAgreementBean>>() {
                   @Override
                   public void onLoding() {
                       if (mView != null) {
                           mView.onLoading();
                       }
                   }

                   @Override
                   public void onNext(List<OrderAgreementBean> data) {
                       // A null list is dropped, so getAgreementSuccess receives only non-null
                       // lists; an empty list still passes through.
                       if (mView != null && data != null) {
                           mView.getAgreementSuccess(data);
                       }
                   }

                   @Override
                   public void onComplete() {
                       if (mView != null) {
                           mView.complete();
                       }
                   }

                   @Override
                   public void onCustomError(int statusCode, String msg) {
                   }
               }));
    }
}
