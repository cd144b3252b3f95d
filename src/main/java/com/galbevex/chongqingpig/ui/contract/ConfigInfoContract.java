/*
 * Declares a no-argument configuration request; its view callback receives a ConfigInfoBean
 * holding version, URL and poundage values.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;
import com.galbevex.chongqingpig.ui.bean.ConfigInfoBean;

public interface ConfigInfoContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void getConfigInfo();

    }

    interface View extends BaseContract.BaseView{

        void getConfigInfoSuccess(ConfigInfoBean configInfoBean);

    }
}
