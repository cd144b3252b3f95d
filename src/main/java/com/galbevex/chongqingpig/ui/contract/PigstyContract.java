/*
 * Declares two requests: getZonelist takes no arguments and its callback gets ZoneListBean items,
 * while getVideolist takes a zone id and a page, both as strings, and its callback gets
 * VideoListBean items.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;
import com.galbevex.chongqingpig.ui.bean.VideoListBean;
import com.galbevex.chongqingpig.ui.bean.ZoneListBean;

import java.util.List;

public interface PigstyContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void getZonelist();

        void getVideolist(String zoneId,String page);

    }

    interface View extends BaseContract.BaseView{

        void getZonelistSuccess(List<ZoneListBean> zoneListBeans);
        void getVideolistSuccess(List<VideoListBean> videoListBeans);

    }
}
