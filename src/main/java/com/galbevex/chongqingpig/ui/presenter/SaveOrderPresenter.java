/*
 * Sends four kinds of order or payment requests for the signed-in user and reports the outcome to
 * the attached view. Each public method puts the session token from AppState and its own arguments
 * into a string form map. It then calls the matching CQPApi endpoint on the IO scheduler and
 * handles the SaveOrderBean reply on the main thread. All four methods report through the same
 * view callbacks: onLoading, saveOrderSuccess and complete.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.SaveOrderBean;
import com.galbevex.chongqingpig.ui.contract.SaveOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 保存订单接口实现类
 */

public class SaveOrderPresenter extends RxPresenter<SaveOrderContract.View> implements SaveOrderContract.Presenter<SaveOrderContract.View> {
    private static final String TAG = "cqp";

    /**
     * Endpoint client set once in the constructor; every request in this class goes through it.
     */
    private CQPApi mCQPApi;

    /**
     * The CQPApi comes from the dependency graph (see SaveOrderPresenter_Factory) rather than
     * being built here.
     */
    @Inject
    public SaveOrderPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    /**
     * Posts a purchase of quantity units of product id; both ints are sent as decimal strings,
     * e.g. id 12 and quantity 3 become "12" and "3".
     */
    @Override
    public void saveBuyOrder(int id, int quantity) {
        Map<String, String> map = new HashMap<>(3);
        // The token is read from AppState on every call, not cached, so each request carries
        // whatever token is current at that moment.
        map.put("token", AppState.getInstance().getUserToken());
        map.put("product_id", id + "");
        map.put("quantity", quantity + "");
        // subscribeOn runs the network call on the IO scheduler and observeOn delivers results on
        // the Android main thread, so the view callbacks below run on the UI thread.
        mCQPApi.saveBuyOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(new SimpleCallback<SaveOrderBean>() {
                    @Override
                    public void onLoding() {
                        // The view may be absent when a callback fires, so every callback checks
                        // mView, inherited from RxPresenter, before using it.
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(SaveOrderBean bean) {
                        if (mView != null) {
                            // A null body produces no success call. Only the bean's code reaches
                            // the view, and all four methods share saveOrderSuccess, so the view
                            // cannot tell from this call which request it answers.
                            if (bean != null) {
                                mView.saveOrderSuccess(bean.getCode());
                            }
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

    /**
     * Same flow as saveBuyOrder, plus the feeding period in months and an address; feedmonth 6 is
     * sent as "6", and the address string is sent as given.
     */
    @Override
    public void saveFeedOrder(int id, int quantity, int feedmonth, String address) {
        Map<String, String> map = new HashMap<>(5);
        map.put("token", AppState.getInstance().getUserToken());
        map.put("product_id", id + "");
        map.put("quantity", quantity + "");
        map.put("feed_month", feedmonth + "");
        map.put("address", address);
        mCQPApi.saveFeedOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(new SimpleCallback<SaveOrderBean>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(SaveOrderBean bean) {
                        if (mView != null) {
                            if (bean != null) {
                                mView.saveOrderSuccess(bean.getCode());
                            }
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

    /**
     * Sends only the token and the share count, and the count goes under the key quantity, e.g.
     * shares 10 becomes quantity "10".
     */
    @Override
    public void savebuyshares(int shares) {
        Map<String, String> map = new HashMap<>(2);
        map.put("token", AppState.getInstance().getUserToken());
        map.put("quantity", shares + "");
        mCQPApi.savebuyshares(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(new SimpleCallback<SaveOrderBean>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(SaveOrderBean bean) {
                        if (mView != null) {
                            if (bean != null) {
                                mView.saveOrderSuccess(bean.getCode());
                            }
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

    /**
     * Sends a recharge request; money is already a String and is forwarded untouched, with no
     * parsing or range check here.
     */
    @Override
    public void recharge( String money) {
        Map<String, String> map = new HashMap<>(2);
        map.put("token", AppState.getInstance().getUserToken());
        map.put("money", money);
        mCQPApi.recharge(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(new SimpleCallback<SaveOrderBean>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(SaveOrderBean bean) {
                        if (mView != null) {
                            if (bean != null) {
                                mView.saveOrderSuccess(bean.getCode());
                            }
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
