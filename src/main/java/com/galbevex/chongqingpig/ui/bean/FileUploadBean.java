package com.galbevex.chongqingpig.ui.bean;

/**
 * Reply of upload/upload: where the file now lies.
 */
public class FileUploadBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
