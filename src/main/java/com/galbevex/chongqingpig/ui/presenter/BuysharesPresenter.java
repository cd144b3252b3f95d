/*
 * Places a share-purchase order for a given quantity through CQPApi and reports it to a
 * BuysharesContract.View. The request carries the AppState token and the quantity, runs on the IO
 * scheduler and calls back on the main thread. The view sees onLoading, then savebuysharesSuccess
 * with the returned order code, then complete, and each of these calls is skipped while mView is
 * null.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.SaveOrderBean;
import com.galbevex.chongqingpig.ui.contract.BuysharesContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BuysharesPresenter extends RxPresenter<BuysharesContract.View> implements BuysharesContract.Presenter<BuysharesContract.View> {
    /**
     * 网络请求接口
     */
    private CQPApi mCQPApi;

    private static final String TAG = "cqp";

    @Inject
    public BuysharesPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void savebuyshares(int quantity) {
        Map<String, String> map = new HashMap<>(2);
        map.put("token", AppState.getInstance().getUserToken());
        // The int is turned into text by string concatenation, so quantity 3 becomes "3". Zero or
        // negative values are sent as they are.
        map.put("quantity", quantity + "");

        mCQPApi.savebuyshares(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(new SimpleCallback<SaveOrderBean>() {
                    @Override
                    public void onLoding() {
                        // Signals the view that the order request has started.
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(SaveOrderBean saveOrderBean) {
                        // Only the order code from SaveOrderBean is handed to the view, not the
                        // whole bean, and a null bean produces no success call.
                        if (mView != null && saveOrderBean != null) {
                            mView.savebuysharesSuccess(saveOrderBean.getCode());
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
