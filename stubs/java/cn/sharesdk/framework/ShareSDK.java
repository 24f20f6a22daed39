// Stand-in for ShareSDK's entry point (ShareSDK is not served by Maven): hands out one Platform per
// name.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.alipay.friends.Alipay;
import cn.sharesdk.alipay.moments.AlipayMoments;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    private static final Map<String, Platform> platforms = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform p = platforms.get(name);
        if (p == null) {
            if (Wechat.NAME.equals(name)) p = new Wechat();
            else if (QQ.NAME.equals(name)) p = new QQ();
            else if (Alipay.NAME.equals(name)) p = new Alipay();
            else if (AlipayMoments.NAME.equals(name)) p = new AlipayMoments();
            else p = new Platform(name);
            platforms.put(name, p);
        }
        return p;
    }
}
