/*
 * Wraps the user details in one nested object: the id, account name, nickname, mobile, session
 * token, referral code, bank fields and address. Everything is read-only. A reply without userinfo
 * leaves getUserinfo null, so callers have to check it before reading the token.
 */
package com.galbevex.chongqingpig.ui.bean;

/**
 * Reply of login and register: the user's details and token.
 */
public class LoginBean {

    private UserinfoBean userinfo;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public static class UserinfoBean {
        /**
         * A long, so user ids beyond the int range still fit.
         */
        private long user_id;
        private String username;
        private String nickname;
        private String mobile;
        private String token;
        private String referral_code;
        private String bank;
        private String bank_account;
        private String address;

        public long getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getReferral_code() {
            return referral_code;
        }

        public String getBank() {
            return bank;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getAddress() {
            return address;
        }
    }
}
