/*
 * Logs a user in with mobile number and password and, on success, records the returned profile as
 * the app's session before telling the view. doLogin sends the credentials through CQPApi on the
 * IO scheduler, with callbacks on the main thread. From a non-null LoginBean, the user info goes
 * into the AppState singleton and the bank and address details go into the SPUtils cache, and only
 * then is doLoginSuccess called. Other presenters read the session token from AppState, so their
 * token comes from this step.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.common.utils.SPUtils;
import com.galbevex.chongqingpig.ui.bean.LoginBean;
import com.galbevex.chongqingpig.ui.contract.LoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter<LoginContract.View> {

    private static final String TAG = "cqp";
    private CQPApi mCQPApi;

    @Inject
    public LoginPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void doLogin(String mobile, String pwd) {
        // No token is sent: the token is only stored in AppState once this call's response
        // arrives.
        Map<String, String> params = new HashMap<>(2);
        params.put("mobile", mobile);
        params.put("password", pwd);

        // The login request runs on the IO scheduler, and the callbacks, including the state
        // writes below, run on the main thread.
        mCQPApi.doLogin(params).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseObserver<LoginBean>(new SimpleCallback<LoginBean>() {

                   @Override
                   public void onLoding() {
                       if (mView != null) {
                           mView.onLoading();
                       }
                   }

                   @Override
                   public void onNext(LoginBean bean) {
                       // The session is stored only while a view is held; if mView is null, the
                       // response is dropped and AppState keeps its previous values.
                       if (mView != null && bean != null) {
                           // The login flag is set before the profile fields, and the profile
                           // fields are read from the userinfo object nested in the response.
                           AppState.getInstance().setLogin(true);
                           AppState.getInstance().setUserId(bean.getUserinfo().getUser_id());
                           AppState.getInstance().setUserName(bean.getUserinfo().getUsername());
                           AppState.getInstance().setUserNick(bean.getUserinfo().getNickname());
                           AppState.getInstance().setUserMobile(bean.getUserinfo().getMobile());
                           // The token stored here is what getHomeInfo, getConfigInfo, fileUpload
                           // and the other requests send as their "token" parameter.
                           AppState.getInstance().setUserToken(bean.getUserinfo().getToken());
                           AppState.getInstance().setReferralCode(bean.getUserinfo().getReferral_code());

                           // Bank, bank account and address go into the SPUtils cache under these
                           // string keys rather than into AppState, so anything reading them must
                           // use the same keys.
                           SPUtils.getInstance().setCache("bank", bean.getUserinfo().getBank());
                           SPUtils.getInstance().setCache("bank_account", bean.getUserinfo().getBank_account());
                           SPUtils.getInstance().setCache("address", bean.getUserinfo().getAddress());

                           // Called last, so the view already sees the updated AppState and cache
                           // when it reacts to the successful login.
                           mView.doLoginSuccess();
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
