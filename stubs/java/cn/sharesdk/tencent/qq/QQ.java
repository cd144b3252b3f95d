/* Stand-in for the share service's platform class (cn.sharesdk), not rebuilt: only its name. */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
