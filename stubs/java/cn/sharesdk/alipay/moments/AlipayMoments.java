// Stand-in for ShareSDK's Alipay Moments platform (ShareSDK is not served by Maven).
package cn.sharesdk.alipay.moments;

import cn.sharesdk.framework.Platform;

public class AlipayMoments extends Platform {

    public static final String NAME = "AlipayMoments";

    public AlipayMoments() {
        super(NAME);
    }
}
