/*
 * Callback contract driven by the observers: onLoding at subscribe, onNext with data,
 * onCustomError with the response code and message, and onComplete when the stream ends or fails.
 */
package com.galbevex.chongqingpig.common.rxjava;

public abstract class SimpleCallback<T> {

    /**
     * 请求开始前，可以初始化一些加载框
     */
    public abstract void onLoding();

    /**
     * 返回业务码及信息，可以根据返回的码进行一些业务操作
     * @param customCode
     * @param customMessage
     */
    public abstract void onCustomError(int customCode, String customMessage) throws Exception;

    /**
     * 请求成功
     * @param baseResponse
     */
    public abstract void onNext(T baseResponse);

    /**
     * 请求结束，主要是请求失败；停止所有的请求动画
     */
    public abstract void onComplete();
}
