/*
 * Holds one adopted order: its status, product, months, remaining days, money, feeding money and
 * address. The money field is typed Object, so a reader must check whether it holds text or a
 * number, or call toString, before using it. A missing money value is null.
 */
package com.galbevex.chongqingpig.ui.bean;

/**
 * An adopted order in feedOrderList, with its delivery address; money arrives as text or number.
 */
public class FeedOrderBean {

    private int id;
    private String status;
    private String product_name;
    private String month;
    private String last_day;
    private Object money;
    private String feed_money;
    private String address;

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getMonth() {
        return month;
    }

    public String getLast_day() {
        return last_day;
    }

    public Object getMoney() {
        return money;
    }

    public String getFeed_money() {
        return feed_money;
    }

    public String getAddress() {
        return address;
    }
}
