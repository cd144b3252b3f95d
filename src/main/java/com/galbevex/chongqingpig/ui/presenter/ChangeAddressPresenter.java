/*
 * Sends a new delivery address for an order through CQPApi and reports the result to a
 * ChangeAddressContract.View. The form carries the AppState token, the order id and the address,
 * and the call runs on the IO scheduler with callbacks on the main thread. The view is told about
 * loading, success and completion, and it is shown the error message through showToast when
 * onCustomError fires.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.contract.ChangeAddressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ChangeAddressPresenter extends RxPresenter<ChangeAddressContract.View> implements ChangeAddressContract.Presenter<ChangeAddressContract.View> {
    /**
     * 网络请求接口
     */
    private CQPApi mCQPApi;

    private static final String TAG = "cqp";

    @Inject
    public ChangeAddressPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void changeAddress(String order_id, String address) {
        // Example: changeAddress("17", "addr") sends token, order_id=17 and address=addr.
        Map<String, String> map = new HashMap<>(3);
        map.put("token", AppState.getInstance().getUserToken());
        map.put("order_id", order_id);
        map.put("address", address);

        mCQPApi.changeAddress(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(new SimpleCallback<Object>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(Object object) {
                        // Any emitted value means success, because the body is neither read nor
                        // null-checked.
                        if (mView != null) {
                            mView.changeAddressSuccess();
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
                        // Only msg reaches the user as a toast, and the error code is not used.
                        if (mView != null) {
                            mView.showToast(msg);
                        }
                    }
                }));
    }

}
