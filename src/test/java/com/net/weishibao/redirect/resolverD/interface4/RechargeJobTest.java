package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverD.uiface.Chongzhi_01178;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Recharging beans: from the wallet's 充值 or from a "余额不足" prompt. The price tiles come from the backend
 * (payprice); the order request is refused by billing (unpaid), so no payment starts. The WeChat channel is used:
 * the served Alipay SDK would reach its own hosts.
 */
@Config(instrumentedPackages = {"com.tencent.mm.opensdk"})
public class RechargeJobTest extends AppTestBase {
    @Before
    public void loggedIn() {
        host.launch();
        StartPath.login(host);
    }

    @Test
    public void aRechargeFromTheWalletIsNotPaid() {
        host.tap("my_wallet"); // "我的" tab
        host.tap("tv_recharge");
        assertTrue(host.current() instanceof Chongzhi_01178);
        assertNotNull(AwaitSteps.await(host, "text:￥1998"));
        assertEquals("60", host.text("shangnum1"));
        assertEquals("￥6", host.text("shangprice1"));

        host.tap("wxpayb");
        host.tap("sign"); // 立即充值 with the first tile, preselected
        assertTrue(AwaitSteps.toastShown("获取订单中..."));
        host.settle(); // the order reply (billing's refusal) comes back
        assertFalse(AwaitSteps.toastShown("正常调起支付")); // billing refused: no payment request
        assertTrue(host.current() instanceof Chongzhi_01178);
    }

    @Test
    public void aGiftTheBalanceCannotPayOffersTheRecharge() {
        MediaVideoJobTest.openMediaVideo(host);
        host.tap("iv_gift");
        AwaitSteps.tapItem(host, AwaitSteps.await(host, "name")); // the first gift
        assertNotNull(AwaitSteps.await(host, "text:余额不足，请充值哦。"));
        host.tap("text:去充值");
        assertTrue(host.current() instanceof Chongzhi_01178);
    }
}
