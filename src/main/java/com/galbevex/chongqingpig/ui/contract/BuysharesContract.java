/*
 * Declares buying shares by an int quantity; the view's success callback receives the order id as
 * a string.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;

public interface BuysharesContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        void savebuyshares(int buy_num);
    }

    interface View extends BaseContract.BaseView{

        void savebuysharesSuccess(String orderid);

    }
}
