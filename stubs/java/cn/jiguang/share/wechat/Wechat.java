// Stand-in for JShare's WeChat platform name (the share SDK is not served by Maven).
package cn.jiguang.share.wechat;

public class Wechat {

    public static final String Name = "Wechat";

    private Wechat() {
    }
}
