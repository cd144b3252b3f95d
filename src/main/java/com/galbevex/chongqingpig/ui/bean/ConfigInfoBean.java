/*
 * Holds app configuration values: a version string and a URL string for each of iOS and Android,
 * plus a poundage rate. Each value is reached through a plain getter and setter pair, with no
 * checks or defaults.
 */
package com.galbevex.chongqingpig.ui.bean;

public class ConfigInfoBean {

    private String iosversion;
    private String iosurl;
    private String Androidversion;
    private String Androidurl;
    /**
     * Stored as a float, while PoundageBean holds its poundage as a double, so a value copied from
     * there into here loses precision.
     */
    private float poundage;

    public float getPoundage() {
        return poundage;
    }

    public void setPoundage(float poundage) {
        this.poundage = poundage;
    }
    public String getIosversion() {
        return iosversion;
    }

    public void setIosversion(String iosversion) {
        this.iosversion = iosversion;
    }

    public String getIosurl() {
        return iosurl;
    }

    public void setIosurl(String iosurl) {
        this.iosurl = iosurl;
    }

    public String getAndroidurl() {
        return Androidurl;
    }

    public void setAndroidurl(String androidurl) {
        Androidurl = androidurl;
    }

    public String getAndroidversion() {
        return Androidversion;
    }

    public void setAndroidversion(String androidversion) {
        Androidversion = androidversion;
    }


}
