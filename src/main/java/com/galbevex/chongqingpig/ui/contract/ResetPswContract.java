package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;

public interface ResetPswContract {
    /**
     * Takes the same phone, pwd, repwd and code arguments as doRegister.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        //重置密码
        void doResetpwd(String phone, String pwd, String repwd, String code);
    }

    interface View extends BaseContract.BaseView{

        void doResetpwdSuccess();
    }
}
