/*
 * Keeps the logged-in user's session data behind one shared instance, with SPUtils storage as the
 * real source of each value. Each getter reloads its field from storage under an AppSet key before
 * returning it. Each setter writes the field and then the storage entry, so values survive
 * restarts and a stale field is replaced on the next read. getIsLoginUserId combines the stored
 * login flag and id, and getEncodeUserToken wraps the stored token in random digits.
 */
package com.galbevex.chongqingpig.common.constants;

import com.galbevex.chongqingpig.common.utils.SPUtils;

public class AppState {
    /**
     * Created lazily by getInstance and held in this static field afterwards.
     */
    private static AppState appState = null;

    /**
     * These fields only hold the last value read or written; no getter returns one without first
     * reloading it from storage.
     */
    private boolean isLogin;
    private String userToken;
    private long userId;
    private String userName;
    private String userNick;
    private String userMobile;
    private String userAvatar;
    private String userBalance;
    private String referralCode;

    public static AppState getInstance() {
        if (appState == null) {
            synchronized (AppState.class) {
                // This second null check, made inside the lock, stops two threads that both passed
                // the first check from each creating an instance.
                if (appState == null) {
                    appState = new AppState();
                }
            }
        }
        return appState;
    }

    public String getUserNick() {
        userNick = SPUtils.getInstance().getCache(AppSet.FLAG_NICKNAME);
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
        SPUtils.getInstance().setCache(AppSet.FLAG_NICKNAME, userNick);
    }

    public boolean isLogin() {
        isLogin = SPUtils.getInstance().getFlag(AppSet.FLAG_ISLOGIN, false);
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
        SPUtils.getInstance().setFlag(AppSet.FLAG_ISLOGIN, isLogin);
    }

    public long getUserId() {
        userId = SPUtils.getInstance().getCache(AppSet.FLAG_USERID, 0L);
        return userId;
    }

    /**
     * Returns 0 when the stored login flag is false, even if an id is still stored; a missing id
     * also yields 0 through the 0L default.
     */
    public long getIsLoginUserId() {
        return isLogin() ? getUserId() : 0;
    }

    // Token wrapped between two random four-digit numbers
    public String getEncodeUserToken() {
        // Math.random() is in [0,1), so (r*9+1)*1000 falls in [1000,10000) and the cast gives 1000
        // to 9999; for example, r=0.5 gives 5500.
        int randomNum1 = (int) ((Math.random() * 9 + 1) * 1000);
        int randomNum2 = (int) ((Math.random() * 9 + 1) * 1000);
        return randomNum1 + getUserToken() + randomNum2;
    }

    public String getUserToken() {
        // Reads the FLAG_AUTHORIZATION key, which is the same key setUserToken writes;
        // FLAG_USERTOKEN is not used here.
        userToken = SPUtils.getInstance().getCache(AppSet.FLAG_AUTHORIZATION);
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
        SPUtils.getInstance().setCache(AppSet.FLAG_AUTHORIZATION, userToken);
    }


    public void setUserId(long userId) {
        this.userId = userId;
        SPUtils.getInstance().setCache(AppSet.FLAG_USERID, userId);
    }

    public String getUserMobile() {
        userMobile = SPUtils.getInstance().getCache(AppSet.FLAG_USERMOBILE);
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
        SPUtils.getInstance().setCache(AppSet.FLAG_USERMOBILE, userMobile);
    }

    public String getUserName() {
        userName = SPUtils.getInstance().getCache(AppSet.FLAG_USERNAME);
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        SPUtils.getInstance().setCache(AppSet.FLAG_USERNAME, userName);
    }

    public String getUserAvatar() {
        userAvatar = SPUtils.getInstance().getCache(AppSet.FLAG_USERAVATAR);
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
        SPUtils.getInstance().setCache(AppSet.FLAG_USERAVATAR, userAvatar);
    }

    public String getUserBalance() {
        userBalance = SPUtils.getInstance().getCache(AppSet.FLAG_USERBALANCE);
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
        SPUtils.getInstance().setCache(AppSet.FLAG_USERBALANCE, userBalance);
    }

    public String getReferralCode() {
        referralCode = SPUtils.getInstance().getCache(AppSet.FLAG_REFERRAL_CODE);
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
        SPUtils.getInstance().setCache(AppSet.FLAG_REFERRAL_CODE, referralCode);
    }
}
