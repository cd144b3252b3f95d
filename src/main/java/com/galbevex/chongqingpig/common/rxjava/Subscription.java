package com.galbevex.chongqingpig.common.rxjava;

/**
 * @action 1. 一个Subscription表示一个订阅事件。
 *         2. 调用这个Subscription的unsubscribe方法结束订阅事件；
 *         3. 结束订阅事件后，这个Subscription变为“无效订阅”；
 *         4. 调用这个Subscription的isUnsubscribed方法,判断订阅事件目前是否为“无效订阅”；
 */
public interface Subscription {

    /**
     * 是否有效订阅
     *
     * @return true表示无效订阅，false有效订阅
     */
    boolean isUnsubscribed();

    /**
     * 取消订阅
     */
    void unsubscribe();

}
