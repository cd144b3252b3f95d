package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;
import com.galbevex.chongqingpig.ui.bean.BuyPigBean;
import com.galbevex.chongqingpig.ui.bean.FeedPigBean;

import java.util.List;

public interface BuyOrFeedContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        /**
         * Page and size go as strings; AdoptPigFragment sends an empty typeId when no type is
         * chosen.
         */
        void getBuyproductlist(String typeId,String page,String psize);

        /**
         * Takes no page size, unlike the buy list.
         */
        void getFeedproductlist(String typeId,String page);

    }

    interface View extends BaseContract.BaseView{

        void getBuyproductlistSuccess(List<BuyPigBean> buyList);
        void getFeedproductlistSuccess(List<FeedPigBean> feedList);

    }
}
