/*
 * Pairs account requests with view callbacks: the getBalance callback takes a BalanceBean, while
 * saveInfo sends a nickname and an avatar and its success callback carries no data.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;
import com.galbevex.chongqingpig.ui.bean.BalanceBean;

public interface AccountContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        //获取余额
        void getBalance();

        //保存信息
        void saveInfo(String nickname, String avatar);

    }

    interface View extends BaseContract.BaseView{

        void getBalanceSuccess(BalanceBean balanceBean);

        void saveInfoSuccess();
    }
}
