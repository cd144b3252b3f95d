/*
 * Loads zones and per-zone video pages for the pigsty screen and pushes each result to the view.
 * Both methods read the user token from the AppState singleton at call time. Each sends a form map
 * to CQPApi on the IO scheduler and observes on the Android main thread. getZonelist() reports
 * loading, its zone list and completion. getVideolist() adds a zone id and a page, and reports
 * only results and completion.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.VideoListBean;
import com.galbevex.chongqingpig.ui.bean.ZoneListBean;
import com.galbevex.chongqingpig.ui.contract.PigstyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PigstyPresenter extends RxPresenter<PigstyContract.View> implements PigstyContract.Presenter<PigstyContract.View> {
    private static final String TAG = "cqp";
    private CQPApi mCQPApi;

    @Inject
    public PigstyPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    /**
     * The zone request sends only the token. Its result is a list of ZoneListBean, forwarded whole
     * to the view.
     */
    @Override
    public void getZonelist() {
        Map<String, String> params = new HashMap<>(1);
        params.put("token", AppState.getInstance().getUserToken());
        mCQPApi.getZonelist(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseObserver<List<ZoneListBean>>(new SimpleCallback<List<ZoneListBean>>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(List<ZoneListBean> bean) {
                        // A null list is skipped. An empty list is still passed to
                        // getZonelistSuccess.
                        if (mView != null && bean != null) {
                            mView.getZonelistSuccess(bean);
                        }
                    }


                    @Override
                    public void onCustomError(int errorCode, String errorMsg) {



                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.complete();
                        }
                    }
                })
        );
    }

    /**
     * zoneId and page are sent as strings under zone_id and page, exactly as the caller supplies
     * them. For example, a call with "3" and "2" sends those two values with the token.
     */
    @Override
    public void getVideolist(String zoneId, String page) {
        Map<String, String> params = new HashMap<>(1);
        // Three entries go in this map. HashMap grows past its initial capacity as needed, so all
        // three are sent.
        params.put("token", AppState.getInstance().getUserToken());
        params.put("zone_id", zoneId);
        params.put("page", page);
        mCQPApi.getVideolist(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseObserver<List<VideoListBean>>(new SimpleCallback<List<VideoListBean>>() {
                    @Override
                    public void onNext(List<VideoListBean> bean) {
                        // Each page's list is delivered on its own; this presenter does not merge
                        // pages, so any accumulation is up to the view.
                        if (mView != null && bean != null) {
                            mView.getVideolistSuccess(bean);
                        }
                    }

                    // The loading callback is left empty for video pages, so fetching a page shows
                    // no loading state through the view.
                    @Override
                    public void onLoding() {

                    }

                    @Override
                    public void onCustomError(int errorCode, String errorMsg) {



                    }

                    @Override
                    public void onComplete() {
                        // complete() is sent for video pages as for zones, so the view gets the
                        // same end signal from both requests.
                        if (mView != null) {
                            mView.complete();
                        }
                    }
                })
        );
    }
}
