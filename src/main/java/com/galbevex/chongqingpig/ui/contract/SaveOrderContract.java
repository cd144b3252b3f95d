/*
 * Declares four requests that all report through the same callback, saveOrderSuccess with an order
 * id string, so the callback alone does not tell the view which request produced it.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;

public interface SaveOrderContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        //认养订单保存
        void saveFeedOrder(int productId, int buy_num,int feed_month,String address);

        //购买订单保存
        void saveBuyOrder(int productId, int buy_num);

        //充值
        void recharge(String amount);

        //购买份额
        void savebuyshares(int buy_num);
    }

    interface View extends BaseContract.BaseView{

        void saveOrderSuccess(String orderId);
    }
}
