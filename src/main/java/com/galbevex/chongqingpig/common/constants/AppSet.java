/*
 * Names the keys under which user session and account data are stored. AppState passes these FLAG_
 * names to SPUtils to read and write the nickname, id, login flag, token and profile fields. In
 * AppState the token is stored under FLAG_AUTHORIZATION, not FLAG_USERTOKEN. Keys such as the
 * income, fee and bank entries are not read or written in AppState.
 */
package com.galbevex.chongqingpig.common.constants;

/**
 * @desc APP配置信息
 */

public class AppSet {

    /**
     * This is a configuration value rather than a storage key, unlike every FLAG_ constant below.
     */
    public static final String WX_ID = "YOUR_WX_APP_ID";

    /**
     * 用户token操作
     **/
    public static final String FLAG_USERTOKEN = "userToken";

    /**
     * 用户id操作
     **/
    public static final String FLAG_USERID = "userId";

    /**
     * 用户UserName操作
     **/
    public static final String FLAG_USERNAME = "userName";

    /**
     * 用户昵称
     **/
    public static final String FLAG_NICKNAME = "nickName";

    /**
     * 用户余额储存
     **/
    public static final String FLAG_USERBALANCE = "userBalance";

    /**
     * 用邀请code
     **/
    public static final String FLAG_REFERRAL_CODE = "referralCode";
    /**
     * 用户Mobile
     **/
    public static final String FLAG_USERMOBILE = "userMobile";

    /**
     * 用户头像
     **/
    public static final String FLAG_USERAVATAR = "userAvatar";

    /**
     * 是否登陆
     **/
    public static final String FLAG_ISLOGIN = "isLogin";

    /**手机国别码**/
    public static final String FLAG_COUNTRYCODE = "countryCode";

    /**用户收款地址**/
    public static final String FLAG_ADDRESS = "address";

    /**授权码TOKEN**/
    public static final String FLAG_AUTHORIZATION = "authorization";

    /**历史收益**/
    public static final String FLAG_INCOME = "income";

    /**待收益**/
    public static final String FLAG_WAIT_INCOME = "wait_income";

    /**手续费**/
    public static final String FLAG_POUNDAGE = "poundage";

    /**提现银行**/
    public static final String FLAG_BANK = "bank";

    /**用户银行卡信息**/
    public static final String FLAG_BANK_ACCOUNT = "bank_account";

}
