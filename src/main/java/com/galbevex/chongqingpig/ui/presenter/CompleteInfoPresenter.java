/*
 * Submits the user's referee and area to the backend to complete their profile, then reports back
 * to the attached view. completeInfo builds a form map from the stored session token and mobile
 * number plus its two arguments. It hands that map to the injected CQPApi and subscribes a
 * BaseObserver whose callback passes loading, success and completion on to mView. The request runs
 * on the IO scheduler and the callbacks run on the Android main thread.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.contract.CompleteInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CompleteInfoPresenter extends RxPresenter<CompleteInfoContract.View> implements CompleteInfoContract.Presenter<CompleteInfoContract.View> {

    private static final String TAG = "cqp";
    /**
     * API client received once through the constructor; completeInfo sends its request through it.
     */
    private CQPApi mCQPApi;

    @Inject
    public CompleteInfoPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void completeInfo(String referees, String area) {
        Map<String, String> params = new HashMap<>(4);
        // Token and mobile are read from the AppState singleton when completeInfo is called, not
        // when the presenter is built, so the request carries whatever session is current at that
        // moment.
        params.put("token", AppState.getInstance().getUserToken());
        params.put("mobile", AppState.getInstance().getUserMobile());
        params.put("referees", referees);
        params.put("area", area);

        // subscribeOn moves the network call onto the IO scheduler, and observeOn brings every
        // callback back to the main thread so the view can be touched safely from them.
        mCQPApi.completeInfo(params).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseObserver<Object>(new SimpleCallback<Object>() {

                   @Override
                   public void onLoding() {
                       // Every callback checks mView for null first, so a result that arrives
                       // while no view is held does nothing.
                       if(mView != null){
                           mView.onLoading();
                       }
                   }

                   @Override
                   public void onNext(Object data) {
                       // Success is reported without reading the payload; only the fact that an
                       // item arrived matters here.
                       if (mView != null) {
                           mView.completeInfoSuccess();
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
