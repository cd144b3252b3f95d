/*
 * Holds one bought order: its id, status code, product name, months, remaining-day text, price and
 * profit, all read-only. The status and the money values are kept as strings, so a status check
 * must compare the text "0" or "1", not an int.
 */
package com.galbevex.chongqingpig.ui.bean;

/**
 * A bought order in buyOrderList: status "0" raising, "1" delivered.
 */
public class BuyOrderBean {

    private int id;
    private String status;
    private String product_name;
    private String month;
    private String last_day;
    private String price;
    private String profit_money;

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

    public String getPrice() {
        return price;
    }

    public String getProfit_money() {
        return profit_money;
    }
}
