package com.galbevex.chongqingpig.common.base;

/**
 * Base of every presenter: holds the attached view, null once detached, so replies that arrive
 * after the screen has gone are dropped.
 */
public class RxPresenter<T> implements BaseContract.BasePresenter<T> {

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
