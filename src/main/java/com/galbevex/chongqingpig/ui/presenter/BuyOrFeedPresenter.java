/*
 * Loads paged product lists of pigs to buy or to feed from CQPApi and forwards them to a
 * BuyOrFeedContract.View. Each method builds a form map holding the AppState token plus its query
 * values. It runs the request on the IO scheduler and receives the callbacks on the main thread.
 * The view gets the list through a success method and then complete, and no loading callback
 * reaches it.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.BuyPigBean;
import com.galbevex.chongqingpig.ui.bean.FeedPigBean;
import com.galbevex.chongqingpig.ui.contract.BuyOrFeedContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BuyOrFeedPresenter extends RxPresenter<BuyOrFeedContract.View> implements BuyOrFeedContract.Presenter<BuyOrFeedContract.View> {

    /**
     * 网络请求接口
     */
    private CQPApi mCQPApi;

    private static final String TAG = "cqp";

    @Inject
    public BuyOrFeedPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    /**
     * Example: getBuyproductlist("f", "asc", "1") sends token, field=f, order=asc and page=1. The
     * values are not checked here, only forwarded.
     */
    @Override
    public void getBuyproductlist(String field, String order, String page) {
        Map<String, String> map = new HashMap<>(4);
        map.put("token", AppState.getInstance().getUserToken());
        map.put("field", field);
        map.put("order", order);
        map.put("page", page);

        // subscribeOn and observeOn split the work: the network call runs on the IO pool, and the
        // callbacks run on the main thread.
        mCQPApi.getBuyproductlist(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(new SimpleCallback<List<BuyPigBean>>() {
                    @Override
                    public void onLoding() {
                    }

                    @Override
                    public void onNext(List<BuyPigBean> buyPigBeen) {
                        // A null list is not passed on, but an empty list is, so the view must
                        // handle zero items.
                        if (mView != null && buyPigBeen != null) {
                            mView.getBuyproductlistSuccess(buyPigBeen);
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
    public void getFeedproductlist(String typeId, String page) {
        // typeId is sent under the key type_id alongside the token and the page.
        Map<String, String> map = new HashMap<>(2);
        map.put("token", AppState.getInstance().getUserToken());
        map.put("type_id", typeId);
        map.put("page", page);

        // Same threading and callback flow as getBuyproductlist, but with FeedPigBean elements.
        mCQPApi.getFeedproductlist(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(new SimpleCallback<List<FeedPigBean>>() {
                    @Override
                    public void onLoding() {
                    }

                    @Override
                    public void onNext(List<FeedPigBean> feedPigBeen) {
                        // Forwards only non-null lists to getFeedproductlist Success on the view.
                        if (mView != null && feedPigBeen != null) {
                            mView.getFeedproductlistSuccess(feedPigBeen);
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
