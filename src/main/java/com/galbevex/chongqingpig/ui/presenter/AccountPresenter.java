/*
 * Loads the user's balance and saves a nickname and avatar through CQPApi, reporting results to an
 * AccountContract.View. Each public method builds a form map that carries the current user token
 * from AppState. It runs the request on the IO scheduler and delivers the callbacks on the Android
 * main thread. Through the SimpleCallback handlers the view is told when loading starts, when data
 * arrives and when the stream completes, and each of these calls is skipped while mView is null.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.BalanceBean;
import com.galbevex.chongqingpig.ui.contract.AccountContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AccountPresenter extends RxPresenter<AccountContract.View> implements AccountContract.Presenter<AccountContract.View> {
    /**
     * 网络请求接口
     */
    private CQPApi mCQPApi;

    private static final String TAG = "cqp";

    /**
     * Receives the API through injection and stores it for every request this presenter makes.
     */
    @Inject
    public AccountPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void getBalance() {
        // Only the token is sent, and it is read from AppState on each call, so the next request
        // picks up a change of user.
        Map<String, String> map = new HashMap<>(3);
        map.put("token", AppState.getInstance().getUserToken());

        // subscribeOn moves the network call onto the IO pool, and observeOn brings every callback
        // back to the main thread so the view can update its widgets.
        mCQPApi.getBalance(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BalanceBean>(new SimpleCallback<BalanceBean>() {
                    // Runs before any data arrives and lets the view show its loading state.
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(BalanceBean balanceBean) {
                        // A null body is ignored, so getBalanceSuccess is only ever called with a
                        // real BalanceBean.
                        if (mView != null && balanceBean != null) {
                            mView.getBalanceSuccess(balanceBean);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.complete();
                        }
                    }

                    @Override
                    public void onCustomError(int code, String msg) {
                    }
                }));
    }

    @Override
    public void saveInfo(String nickname, String avatar) {
        // Example: saveInfo("n1", "a.png") sends token, nickname=n1 and avatar=a.png as three form
        // entries. A null argument is put into the map as it is.
        Map<String, String> map = new HashMap<>(3);
        map.put("token", AppState.getInstance().getUserToken());
        map.put("nickname", nickname);
        map.put("avatar", avatar);

        mCQPApi.saveInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(new SimpleCallback<Object>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(Object saveInfoBean) {
                        // The response body is not inspected, so any emitted value counts as
                        // success.
                        if (mView != null ) {
                            mView.saveInfoSuccess();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.complete();
                        }
                    }

                    @Override
                    public void onCustomError(int code, String msg) {
                    }
                }));
    }

}
