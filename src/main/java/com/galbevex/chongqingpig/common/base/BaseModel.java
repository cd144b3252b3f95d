/*
 * Serializable base for data models, carrying the position its item occupies in an adapter's list.
 */
package com.galbevex.chongqingpig.common.base;

import java.io.Serializable;

/**
 * 数据模型的基类
 */

public class BaseModel implements Serializable {

    /*	序列化 == 保存数据到磁盘 || 序列化一个对象是可以通过网络传输*/

    /**
     * adapter上显示的item在列表中的位置
     */
    private int itemPosition;

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
