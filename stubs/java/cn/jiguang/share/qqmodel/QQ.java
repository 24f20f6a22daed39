// Stand-in for JShare's QQ platform name (the share SDK is not served by Maven).
package cn.jiguang.share.qqmodel;

public class QQ {

    public static final String Name = "QQ";

    private QQ() {
    }
}
