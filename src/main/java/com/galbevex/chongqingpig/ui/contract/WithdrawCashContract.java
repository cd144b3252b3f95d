/*
 * Declares a fee request, whose callback receives a PoundageBean, and a withdrawal that takes
 * bank, account and amount as strings and whose success callback carries no data.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;
import com.galbevex.chongqingpig.ui.bean.PoundageBean;

public interface WithdrawCashContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        //获取手续费
        void getPoundage();

        //提现
        void withdraw(String bank, String bank_account, String money);

    }

    interface View extends BaseContract.BaseView{

        void getPoundageSuccess(PoundageBean poundageBean);
        void withdrawSuccess();

    }
}
