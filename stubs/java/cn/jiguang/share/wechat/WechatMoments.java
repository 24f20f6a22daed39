// Stand-in for JShare's WeChat Moments platform name (the share SDK is not served by Maven).
package cn.jiguang.share.wechat;

public class WechatMoments {

    public static final String Name = "WechatMoments";

    private WechatMoments() {
    }
}
