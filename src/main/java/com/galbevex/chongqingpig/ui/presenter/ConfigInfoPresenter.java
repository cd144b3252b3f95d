/*
 * Fetches configuration data for the logged-in user and hands it to the attached view.
 * getConfigInfo sends only the session token from AppState through the injected CQPApi. The call
 * runs on the IO scheduler, and its callbacks are delivered on the Android main thread. The
 * callback passes loading, a non-null ConfigInfoBean and completion on to mView, each guarded by a
 * null check on the view.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.ConfigInfoBean;
import com.galbevex.chongqingpig.ui.contract.ConfigInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ConfigInfoPresenter extends RxPresenter<ConfigInfoContract.View> implements ConfigInfoContract.Presenter<ConfigInfoContract.View> {
    private static final String TAG = "cqp";
    private CQPApi mCQPApi;

    @Inject
    public ConfigInfoPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void getConfigInfo() {
        Map<String, String> params = new HashMap<>(2);
        // The token is read at request time, so a login that happened after this presenter was
        // created is still picked up.
        params.put("token", AppState.getInstance().getUserToken());

        // IO scheduler for the network work and main thread for the callbacks, so view methods are
        // never called from a background thread.
        mCQPApi.getConfigInfo(params)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseObserver<ConfigInfoBean>(new SimpleCallback<ConfigInfoBean>() {
                   @Override
                   public void onLoding() {
                       if (mView != null) {
                           mView.onLoading();
                       }
                   }

                   @Override
                   public void onNext(ConfigInfoBean data) {
                       // A null bean is dropped silently: the view then gets no
                       // getConfigInfoSuccess call for this request.
                       if (mView != null && data != null) {
                           mView.getConfigInfoSuccess(data);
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
