// Stand-in for ShareSDK's Alipay platform (ShareSDK is not served by Maven).
package cn.sharesdk.alipay.friends;

import cn.sharesdk.framework.Platform;

public class Alipay extends Platform {

    public static final String NAME = "Alipay";

    public Alipay() {
        super(NAME);
    }
}
