/*
 * Starts a balance top-up for a given amount and passes the resulting order code to the recharge
 * view. recharge() sends the user token, from the AppState singleton, together with the amount to
 * CQPApi. The call runs on the IO scheduler, and callbacks are delivered on the Android main
 * thread. The response is a SaveOrderBean, and only its code reaches the view, between the loading
 * and completion callbacks.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.SaveOrderBean;
import com.galbevex.chongqingpig.ui.contract.RechargeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RechargePresenter extends RxPresenter<RechargeContract.View> implements RechargeContract.Presenter<RechargeContract.View> {
    private static final String TAG = "cqp";
    private CQPApi mCQPApi;

    @Inject
    public RechargePresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void recharge(String money) {
        // Capacity 2 fits the two entries. money is sent as the caller's string, unparsed and
        // unchecked here.
        Map<String, String> params = new HashMap<>(2);
        params.put("token", AppState.getInstance().getUserToken());
        params.put("money", money);
        // The IO thread carries the request, and the main thread receives the callbacks that touch
        // the view.
        mCQPApi.recharge(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseObserver<SaveOrderBean>(new SimpleCallback<SaveOrderBean>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(SaveOrderBean bean) {
                        if (mView != null && bean != null) {
                            // Only bean.getCode() is handed on, so rechargeSuccess sees a single
                            // value and never the whole SaveOrderBean.
                            mView.rechargeSuccess(bean.getCode());
                        }
                    }


                    @Override
                    public void onCustomError(int errorCode, String errorMsg) {



                    }

                    @Override
                    public void onComplete() {
                        // complete() is forwarded whenever a view is present, whether or not a
                        // bean was delivered.
                        if (mView != null) {
                            mView.complete();
                        }
                    }
                })
        );
    }
}
