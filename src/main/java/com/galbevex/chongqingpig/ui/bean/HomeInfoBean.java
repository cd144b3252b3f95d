/*
 * Models the reply as one article summary and a list of banners. Each banner holds a type, a link,
 * a product type, a product id and an image address. The article and the list are null when
 * missing from the reply, and product_id reads 0.
 */
package com.galbevex.chongqingpig.ui.bean;

import java.util.List;

/**
 * Reply of home/info: the banners and the latest article.
 */
public class HomeInfoBean {

    private InfoBean info;
    private List<BannerBean> banner;

    public InfoBean getInfo() {
        return info;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public static class InfoBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class BannerBean {
        private String type;
        private String url;
        private String pro_type;
        private int product_id;
        private String url_image;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getPro_type() {
            return pro_type;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getUrl_image() {
            return url_image;
        }
    }
}
