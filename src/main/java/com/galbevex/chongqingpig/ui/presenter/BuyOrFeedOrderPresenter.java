/*
 * Fetches one page of the user's buy orders or feed orders from CQPApi and passes the list to a
 * BuyOrFeedOrderContract.View. Both methods send the AppState token plus the requested page, run
 * the call on the IO scheduler and return to the main thread for the callbacks. The view gets no
 * loading signal. It hears only buyOrderListSuccess or feedOrderListSuccess and then complete,
 * each guarded by a null check on mView.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.BuyOrderBean;
import com.galbevex.chongqingpig.ui.bean.FeedOrderBean;
import com.galbevex.chongqingpig.ui.contract.BuyOrFeedOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BuyOrFeedOrderPresenter extends RxPresenter<BuyOrFeedOrderContract.View> implements BuyOrFeedOrderContract.Presenter<BuyOrFeedOrderContract.View> {

    /**
     * 网络请求接口
     */
    private CQPApi mCQPApi;

    private static final String TAG = "cqp";

    @Inject
    public BuyOrFeedOrderPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void buyOrderList(String page) {
        // The page is passed through unchanged as text. For example, buyOrderList("2") sends the
        // token and page=2.
        Map<String, String> map = new HashMap<>(2);
        map.put("token", AppState.getInstance().getUserToken());
        map.put("page", page);

        // The request runs on the IO pool, and the results come back on the main thread, where the
        // view may be touched.
        mCQPApi.buyOrderList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(new SimpleCallback<List<BuyOrderBean>>() {
                    @Override
                    public void onLoding() {
                    }

                    @Override
                    public void onNext(List<BuyOrderBean> buyOrderBeen) {
                        // A null list is dropped rather than forwarded, while an empty list still
                        // reaches the view.
                        if (mView != null && buyOrderBeen != null) {
                            mView.buyOrderListSuccess(buyOrderBeen);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The view learns here that the request finished, whether or not onNext
                        // forwarded a list.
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
    public void feedOrderList(String page) {
        // Built the same way as in buyOrderList, with the token plus the page string.
        Map<String, String> map = new HashMap<>(2);
        map.put("token", AppState.getInstance().getUserToken());
        map.put("page", page);

        // Same flow as buyOrderList; only the endpoint and the element type FeedOrderBean differ.
        mCQPApi.feedOrderList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(new SimpleCallback<List<FeedOrderBean>>() {
                    @Override
                    public void onLoding() {
                    }

                    @Override
                    public void onNext(List<FeedOrderBean> feedOrderBeen) {
                        // As with buy orders, a null list is skipped and an empty one is
                        // delivered.
                        if (mView != null && feedOrderBeen != null) {
                            mView.feedOrderListSuccess(feedOrderBeen);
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
