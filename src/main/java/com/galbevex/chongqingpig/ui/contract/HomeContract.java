/*
 * Declares a no-argument home data request whose view callback receives a single HomeInfoBean.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;
import com.galbevex.chongqingpig.ui.bean.HomeInfoBean;

public interface HomeContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void getHomeInfo();
    }

    interface View extends BaseContract.BaseView{

        void getHomeInfoSuccess(HomeInfoBean homeInfoBean);

    }
}
