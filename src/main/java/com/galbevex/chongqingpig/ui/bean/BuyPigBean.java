/*
 * Holds one product for purchase: its id, image, title, and the numeric profit, price, minimum
 * months, amount sold and periods. These values are primitive doubles and ints, so a value absent
 * from the reply reads as 0 rather than null.
 */
package com.galbevex.chongqingpig.ui.bean;

/**
 * A product to buy in buyproductlist.
 */
public class BuyPigBean {

    private int id;
    private String head_images;
    private String title;
    private double profit;
    private double price;
    private int min_month;
    private double sold;
    private int periods;

    public int getId() {
        return id;
    }

    public String getHead_images() {
        return head_images;
    }

    public String getTitle() {
        return title;
    }

    public double getProfit() {
        return profit;
    }

    public double getPrice() {
        return price;
    }

    public int getMin_month() {
        return min_month;
    }

    public double getSold() {
        return sold;
    }

    public int getPeriods() {
        return periods;
    }
}
