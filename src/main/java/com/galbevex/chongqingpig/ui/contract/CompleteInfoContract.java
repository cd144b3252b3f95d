package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;

public interface CompleteInfoContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        /**
         * Sends name and id_card; success returns no data.
         */
        void completeInfo(String name,String id_card);

    }

    interface View extends BaseContract.BaseView{

        void completeInfoSuccess();

    }
}
