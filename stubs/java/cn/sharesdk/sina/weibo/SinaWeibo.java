/* Stand-in for the share service's platform class (cn.sharesdk), not rebuilt: only its name. */
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
