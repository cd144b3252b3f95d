/*
 * Declares an unpaged information list request: it takes no page argument, and its callback
 * receives a list of InfoListBean.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;
import com.galbevex.chongqingpig.ui.bean.InfoListBean;

import java.util.List;

public interface InfoContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void getInfoList();
    }

    interface View extends BaseContract.BaseView{

        void getInfoListSuccess(List<InfoListBean> infoListBeans);

    }
}
