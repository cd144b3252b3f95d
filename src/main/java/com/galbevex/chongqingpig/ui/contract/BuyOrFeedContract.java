package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;
import com.galbevex.chongqingpig.ui.bean.BuyPigBean;
import com.galbevex.chongqingpig.ui.bean.FeedPigBean;

import java.util.List;

public interface BuyOrFeedContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        /**
         * The sort field, the order and the page go as strings.
         */
        void getBuyproductlist(String field,String order,String page);

        /**
         * Takes no sort, unlike the buy list; AdoptPigFragment sends an empty typeId when no type
         * is chosen.
         */
        void getFeedproductlist(String typeId,String page);

    }

    interface View extends BaseContract.BaseView{

        void getBuyproductlistSuccess(List<BuyPigBean> buyList);
        void getFeedproductlistSuccess(List<FeedPigBean> feedList);

    }
}
