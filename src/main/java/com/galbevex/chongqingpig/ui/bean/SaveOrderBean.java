package com.galbevex.chongqingpig.ui.bean;

/**
 * Reply of the order-saving calls: the code that payMoney takes.
 */
public class SaveOrderBean {

    private String code;

    public String getCode() {
        return code;
    }
}
