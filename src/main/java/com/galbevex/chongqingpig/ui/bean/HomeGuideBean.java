/*
 * Pairs a drawable resource id with a label. Both are set once in the constructor and cannot
 * change afterwards, since there are no setters.
 */
package com.galbevex.chongqingpig.ui.bean;

/**
 * A home shortcut: its icon and name.
 */
public class HomeGuideBean {

    private int resId;
    private String name;

    public HomeGuideBean(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
