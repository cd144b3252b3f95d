/*
 * Holds the parsed reply in three nested parts: account money figures, the user's nickname and
 * avatar, and the service phone. There are only getters, so all values come from whatever parses
 * the reply, and any part missing from it stays null.
 */
package com.galbevex.chongqingpig.ui.bean;

/**
 * Reply of personal/home: the user's account figures, profile and the service phone.
 */
public class BalanceBean {

    private AccountBean account;
    private UserBean user;
    private KfBean kf;

    public AccountBean getAccount() {
        return account;
    }

    public UserBean getUser() {
        return user;
    }

    public KfBean getKf() {
        return kf;
    }

    public static class AccountBean {
        /**
         * The balance, pending income and income are strings, so any code that calculates with
         * them has to parse them first.
         */
        private String balance;
        private String wait_income;
        private String income;

        public String getBalance() {
            return balance;
        }

        public String getWait_income() {
            return wait_income;
        }

        public String getIncome() {
            return income;
        }
    }

    public static class UserBean {
        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class KfBean {
        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
