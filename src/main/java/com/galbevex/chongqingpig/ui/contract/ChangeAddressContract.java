/*
 * Declares changing the address of an order, with both given as strings; the success callback
 * carries no data.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;

public interface ChangeAddressContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        void changeAddress(String order_id,String address);
    }

    interface View extends BaseContract.BaseView{

        void changeAddressSuccess();
    }
}
