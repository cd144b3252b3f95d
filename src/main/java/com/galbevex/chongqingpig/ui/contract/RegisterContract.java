/*
 * Declares two requests: getVerificationCode takes a phone and an event string, and doRegister
 * takes the phone, password, repeated password and code. Both success callbacks carry no data.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;

public interface RegisterContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        //获取验证码
        void getVerificationCode(String phone, String event);

        //注册
        void doRegister(String phone, String pwd, String repwd, String code);
    }

    interface View extends BaseContract.BaseView{

        void getVerificationCodeSuccess();
        void doRegisterSuccess();
    }
}
