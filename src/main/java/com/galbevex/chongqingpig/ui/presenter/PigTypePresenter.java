/*
 * Fetches the list of pig types for the signed-in user and hands it to the pig-type view.
 * getPigTypelist() sends only the user token, taken from the AppState singleton, to CQPApi. The
 * request runs on the IO scheduler, and results are observed on the Android main thread. From
 * there, loading, success and completion are relayed to the view through the BaseObserver and
 * SimpleCallback pair.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.PigTypeBean;
import com.galbevex.chongqingpig.ui.contract.PigTypeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PigTypePresenter extends RxPresenter<PigTypeContract.View> implements PigTypeContract.Presenter<PigTypeContract.View> {
    private static final String TAG = "cqp";
    private CQPApi mCQPApi;

    @Inject
    public PigTypePresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void getPigTypelist() {
        // Capacity 1 matches the single entry. The token is read at call time, so it reflects
        // whoever is signed in when the request starts.
        Map<String, String> params = new HashMap<>(1);
        params.put("token", AppState.getInstance().getUserToken());
        // Network work runs on an IO thread. Callbacks run on the main thread so the view can
        // update widgets directly.
        mCQPApi.getPigTypeList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseObserver<List<PigTypeBean>>(new SimpleCallback<List<PigTypeBean>>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(List<PigTypeBean> list) {
                        // Both the view and the list must be non-null. An empty list still passes
                        // this check and is delivered as a valid result.
                        if (mView != null && list != null) {
                            mView.getPigTypelistSuccess(list);
                        }
                    }


                    @Override
                    public void onCustomError(int errorCode, String errorMsg) {



                    }

                    @Override
                    public void onComplete() {
                        // complete() is forwarded whenever a view is present, independent of
                        // whether a list was delivered.
                        if (mView != null) {
                            mView.complete();
                        }
                    }
                })
        );
    }
}
