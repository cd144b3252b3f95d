/*
 * Declares the pig type list request; AdoptPigFragment receives the resulting PigTypeBean list and
 * puts a synthetic first entry in front of it.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;
import com.galbevex.chongqingpig.ui.bean.PigTypeBean;

import java.util.List;

public interface PigTypeContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void getPigTypelist();

    }

    interface View extends BaseContract.BaseView{

        void getPigTypelistSuccess(List<PigTypeBean> pigTypeBeans);

    }
}
