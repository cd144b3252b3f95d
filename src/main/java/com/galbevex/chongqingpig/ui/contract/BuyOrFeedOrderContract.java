/*
 * Declares paged order listings: buyOrderList and feedOrderList each take the page as a string,
 * and each has its own view callback, taking BuyOrderBean or FeedOrderBean lists, so the view
 * knows which list arrived.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;
import com.galbevex.chongqingpig.ui.bean.BuyOrderBean;
import com.galbevex.chongqingpig.ui.bean.FeedOrderBean;

import java.util.List;

public interface BuyOrFeedOrderContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        void buyOrderList(String page);
        void feedOrderList(String page);

    }

    interface View extends BaseContract.BaseView{

        void buyOrderListSuccess(List<BuyOrderBean> buyOrderBeans);
        void feedOrderListSuccess(List<FeedOrderBean> feedOrderBeans);
    }
}
