/*
 * Holds a farm zone's id and name. Its setters allow entries to be built or changed after parsing.
 */
package com.galbevex.chongqingpig.ui.bean;

/**
 * A farm zone of zonelist.
 */
public class ZoneListBean {

    private int id;
    private String zone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
