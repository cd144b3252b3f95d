/*
 * Declares a payment that takes a code and a type as strings; the success callback is typed
 * Object, so the view must cast what it receives.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;

public interface PaymentContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void pay(String code, String type);

    }

    interface View extends BaseContract.BaseView{

        void paySuccess(Object object);


    }
}
