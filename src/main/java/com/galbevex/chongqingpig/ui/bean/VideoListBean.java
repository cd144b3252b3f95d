/*
 * Describes one farm video: its int id, and string name, remark, cover image address and video
 * file address.
 */
package com.galbevex.chongqingpig.ui.bean;

/**
 * A farm video of videolist.
 */
public class VideoListBean {

    private int id;
    private String name;
    private String remark;
    private String cover_image;
    private String v_file;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getV_file() {
        return v_file;
    }
}
