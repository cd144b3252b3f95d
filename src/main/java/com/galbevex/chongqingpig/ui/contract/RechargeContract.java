/*
 * Declares a recharge for an amount passed as a string; the success callback receives an order id
 * string.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;

public interface RechargeContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void recharge(String amount);
    }

    interface View extends BaseContract.BaseView{

        void rechargeSuccess(String orderid);

    }
}
