/*
 * Declares a no-argument agreement request; the view receives the agreements as a list of
 * OrderAgreementBean rather than a single item.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;
import com.galbevex.chongqingpig.ui.bean.OrderAgreementBean;

import java.util.List;

public interface OrderAgreementContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        void getAgreement();
    }

    interface View extends BaseContract.BaseView{

        void getAgreementSuccess(List<OrderAgreementBean> orderAgreementBeans);

    }
}
