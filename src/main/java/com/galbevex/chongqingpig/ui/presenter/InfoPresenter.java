/*
 * Loads a list of info entries for the logged-in user and passes it to the attached view.
 * getInfoList sends the current session token from AppState through the injected CQPApi. The call
 * runs on the IO scheduler, and its callbacks are delivered on the Android main thread. The
 * callback reports loading, the received list and completion to mView, each only while a view is
 * held.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.InfoListBean;
import com.galbevex.chongqingpig.ui.contract.InfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InfoPresenter extends RxPresenter<InfoContract.View> implements InfoContract.Presenter<InfoContract.View> {

    private static final String TAG = "cqp";
    private CQPApi mCQPApi;

    @Inject
    public InfoPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void getInfoList() {
        Map<String, String> params = new HashMap<>(4);
        // The token is the only parameter sent, and it is read at call time from AppState.
        params.put("token", AppState.getInstance().getUserToken());

        // IO scheduler for the request and main thread for the callbacks, so the list reaches the
        // view on the thread that may update it.
        mCQPApi.getInfoList(params)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseObserver<List<InfoListBean>>(new SimpleCallback<List<InfoListBean>>() {
                   @Override
                   public void onLoding() {
                       if (mView != null) {
                           mView.onLoading();
                       }
                   }

                   @Override
                   public void onNext(List<InfoListBean> data) {
                       // Only the view is checked here, not the list: whatever list the observer
                       // delivers, including an empty one, is handed to getInfoListSuccess as is.
                       if (mView != null) {
                           mView.getInfoListSuccess(data);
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
