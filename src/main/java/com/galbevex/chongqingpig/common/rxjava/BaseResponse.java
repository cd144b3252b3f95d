package com.galbevex.chongqingpig.common.rxjava;

import com.galbevex.chongqingpig.common.constants.AppConstants;

/**
 * Every reply of the backend: {"code":…, "msg":"…", "data":…}. Code 1 is success, 401 a token the
 * backend no longer accepts, anything else a failure whose msg is shown.
 */
public class BaseResponse<T> {

    public static final int CODE_LOGOUT = 401;

    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == AppConstants.STATUS_1;
    }

    public boolean isUserLogout() {
        return code == CODE_LOGOUT;
    }

    public String getMsg() {
        return msg;
    }
}
