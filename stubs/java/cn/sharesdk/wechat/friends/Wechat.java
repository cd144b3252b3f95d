/* Stand-in for the share service's platform class (cn.sharesdk), not rebuilt: only its name. */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
