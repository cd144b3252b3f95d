package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;

public interface CompleteInfoContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        /**
         * Sends the referee code and the area; success returns no data.
         */
        void completeInfo(String referees,String area);

    }

    interface View extends BaseContract.BaseView{

        void completeInfoSuccess();

    }
}
