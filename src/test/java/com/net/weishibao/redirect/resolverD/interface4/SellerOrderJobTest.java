package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverA.uiface.WenchuangyuanSellerlistNewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Seller orders (WenchuangyuanSellerlistNewActivity → WenchuangyuanSellerlistFragment → WenchuangyuanSellQuanbuFragment)
 * from the 我的 tab of a business user: the seed's user 2 sells 青花瓷茶杯 (501) and 手工书签 (503); user 3 has paid
 * for two 手工书签 (order 3, waiting to be shipped) and user 1 has received a 青花瓷茶杯 (order 2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "com.tencent.mm.opensdk")
public class SellerOrderJobTest {
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void loggedInAsSeller() {
        StartPath.loggedOut();
        P4Steps.loggedInAs(host, P4Steps.MEDIA_OWNER);
    }

    @Test
    public void sellerSeesTheOrdersOnTheirGoodsAndShipsOneWithATrackingNumber() {
        host.tap("my_order_rl");
        assertTrue(host.current() instanceof WenchuangyuanSellerlistNewActivity);
        // newest first: the buyer, the goods and what is to be done with the paid order
        assertEquals("音乐人小李", host.text("seller_name_tv"));
        assertEquals("手工书签", host.text("goods_title_tv"));
        assertEquals("×2", host.text("num"));
        assertEquals("未发货", host.text("order_status_tv"));
        assertTrue(host.find("text:青花瓷茶杯") != null);

        host.tap("equivocal_tv"); // 确定发货
        host.tap("tv_manual"); // 手动填写单号
        host.type("et_password", "ZT2024052201");
        host.tap("tv_confirm");
        assertEquals("提交成功！", P5Steps.awaitToast(host, "提交成功！"));

        // the list is read again from the backend: the order is now shipped, with the number typed
        assertEquals("未收货", host.text("order_status_tv"));
        assertTrue(P5Steps.ask("uiface/courier?req=get_traces&orderId=3").contains("\"LogisticCode\":\"ZT2024052201\""));
    }
}
