/*
 * Holds a pig type's id and name. Unlike most beans here it has setters, so entries can also be
 * built or changed in code.
 */
package com.galbevex.chongqingpig.ui.bean;

/**
 * A pig type of typelist.
 */
public class PigTypeBean {

    private int id;
    private String type_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
