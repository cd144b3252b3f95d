package com.galbevex.chongqingpig.common.base;

/**
 * 监听器的基类
 */

public interface OnBaseDataListener<T> {

    /**
     * 当服务器返回数据时回调
     *
     * @param data
     */
    void onNewData(T data);

    /**
     * 当请求数据发生异常时回调
     */
    void onError(String error);
}
