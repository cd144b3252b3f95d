/*
 * Holds one article row: its id, title, brief summary, and creation time kept as the server's
 * text, not parsed into a date.
 */
package com.galbevex.chongqingpig.ui.bean;

/**
 * An article in infolist.
 */
public class InfoListBean {

    private int id;
    private String title;
    private String createtime;
    private String brief;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getBrief() {
        return brief;
    }
}
