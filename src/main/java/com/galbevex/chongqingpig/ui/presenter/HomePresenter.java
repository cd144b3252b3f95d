/*
 * Loads the home screen data for the logged-in user and passes it to the attached view.
 * getHomeInfo sends the current session token from AppState through the injected CQPApi. The call
 * runs on the IO scheduler, and its callbacks are delivered on the Android main thread. The
 * callback reports loading, a non-null HomeInfoBean and completion to mView, each only while a
 * view is held.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.HomeInfoBean;
import com.galbevex.chongqingpig.ui.contract.HomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter<HomeContract.View> {

    private static final String TAG = "cqp";
    private CQPApi mCQPApi;

    @Inject
    public HomePresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void getHomeInfo() {
        Map<String, String> params = new HashMap<>(1);
        // Only the token is sent; it is read from AppState at call time, so it reflects the latest
        // login.
        params.put("token", AppState.getInstance().getUserToken());

        // Network work runs on the IO scheduler, and observeOn moves every callback to the main
        // thread before it touches the view.
        mCQPApi.getHomeInfo(params)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseObserver<HomeInfoBean>(new SimpleCallback<HomeInfoBean>() {
                   @Override
                   public void onLoding() {
                       if (mView != null) {
                           mView.onLoading();
                       }
                   }

                   @Override
                   public void onNext(HomeInfoBean data) {
                       // A null HomeInfoBean is ignored, so getHomeInfoSuccess only ever receives
                       // a non-null bean.
                       if (mView != null && data != null) {
                           mView.getHomeInfoSuccess(data);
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
