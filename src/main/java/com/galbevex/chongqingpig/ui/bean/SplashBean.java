/*
 * Wraps a list of entries that each hold only a picture address; the list is null when absent.
 */
package com.galbevex.chongqingpig.ui.bean;

import java.util.List;

/**
 * The splash picture list.
 */
public class SplashBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
