/*
 * Declares login by phone and password; the success callback carries no data back to the view.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;

public interface LoginContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        void doLogin(String phone, String password);
    }

    interface View extends BaseContract.BaseView{

        void doLoginSuccess();
    }
}
