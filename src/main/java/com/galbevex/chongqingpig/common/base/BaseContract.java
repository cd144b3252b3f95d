/*
 * Presenters attach to and detach from a view, which must handle loading, completion, error and
 * toast callbacks.
 */
package com.galbevex.chongqingpig.common.base;

/**
 * 所有的View和Presenter基类
 */

public interface BaseContract {

    interface BasePresenter<T> {
        void attachView(T view);

        void detachView();
    }

    interface BaseView {
        void onLoading();

        void complete();

        void showError();

        void showToast(String message);
    }
}
