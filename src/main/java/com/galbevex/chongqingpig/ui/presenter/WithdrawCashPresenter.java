/*
 * Drives the cash-withdrawal screen: it fetches the withdrawal fee and submits withdrawals. Each
 * request is a token-bearing form map sent through CQPApi on the IO scheduler, with replies
 * delivered on the main thread. Both requests share the view's onLoading and complete callbacks,
 * and each has its own success callback.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.PoundageBean;
import com.galbevex.chongqingpig.ui.contract.WithdrawCashContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 提现页面 Presenter
 */

public class WithdrawCashPresenter extends RxPresenter<WithdrawCashContract.View> implements WithdrawCashContract.Presenter<WithdrawCashContract.View> {
    private static final String TAG = "cqp";

    /**
     * Endpoint client set once in the constructor and used by both requests.
     */
    private CQPApi mCQPApi;

    @Inject
    public WithdrawCashPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    /**
     * Requests the fee information; the only parameter sent is the session token.
     */
    @Override
    public void getPoundage() {
        Map<String, String> map = new HashMap<>(2);
        map.put("token", AppState.getInstance().getUserToken());
        mCQPApi.getPoundage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(new SimpleCallback<PoundageBean>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(PoundageBean bean) {
                        // A null body is skipped; otherwise the whole PoundageBean goes to the
                        // view, not just a code as in SaveOrderPresenter.
                        if (mView != null) {
                            if (bean != null) {
                                mView.getPoundageSuccess(bean);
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

    @Override
    public void withdraw(String bank, String bankAccount, String money) {
        Map<String, String> map = new HashMap<>(4);
        map.put("token", AppState.getInstance().getUserToken());
        map.put("bank", bank);
        map.put("bank_account", bankAccount);
        map.put("money", money);
        // The reply type is Object and its content is never read, so any emitted item counts as a
        // successful withdrawal.
        mCQPApi.withdraw(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(new SimpleCallback<Object>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (mView != null) {
                            mView.withdrawSuccess();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.complete();
                        }
                    }

                    // Failures delivered here are shown to the user as a toast with the server's
                    // message; the numeric code is not used.
                    @Override
                    public void onCustomError(int code, String msg) {
                        if (mView != null) {
                            mView.showToast(msg);
                        }
                    }
                }));
    }
}
