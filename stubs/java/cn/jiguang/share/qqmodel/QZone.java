// Stand-in for JShare's QZone platform name (the share SDK is not served by Maven).
package cn.jiguang.share.qqmodel;

public class QZone {

    public static final String Name = "QZone";

    private QZone() {
    }
}
