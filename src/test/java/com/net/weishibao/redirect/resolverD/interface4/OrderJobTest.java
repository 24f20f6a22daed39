package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.LogisticsDetailActivity;
import com.net.weishibao.widget.view.activity.LookAtTreasuresActivity;
import com.net.weishibao.widget.view.activity.MyFavoriteActivity;
import com.net.weishibao.widget.view.activity.OrderDetailsActivity;
import com.net.weishibao.widget.view.activity.OrderForGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * My purchase orders (OrderForGoodsActivity + MyOrderFragment → LogisticsDetailActivity, OrderDetailsActivity) and
 * favourites (MyFavoriteActivity), from the 我的 tab. The order screens create the WeChat API at start (see
 * ShopJobTest).
 */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class OrderJobTest extends AppTestBase {
    @Before
    public void loggedIn() {
        P5Steps.launchLoggedIn(host);
    }

    @Test
    public void myOrdersShowTheShippedOrderItsTracesAndDetails() {
        host.tap("my_order_rl");
        assertTrue(host.current() instanceof OrderForGoodsActivity);
        P5Steps.tab(host, "待收货");
        P5Steps.reveal(host, "tv_view_logistics");
        host.touch("tv_view_logistics"); // only a shipped order offers it
        assertTrue(host.current() instanceof LogisticsDetailActivity);
        assertEquals("物流状态：在途中", host.text("tv_logistics_state"));
        assertEquals("物流单号：SF1234567890", host.text("tv_logistics_no"));
        assertNotNull(host.find("text:快件已到达北京转运中心"));
        host.back();

        host.touch("text:山水画小品");
        assertTrue(host.current() instanceof OrderDetailsActivity);
        assertTrue(host.text("order_info_tv").contains("G20240521001"));
        assertTrue(host.text("personal_info_tv").startsWith("测试用户"));
        assertEquals("待收货", host.text("order_status_tv"));
        host.touch("goods_title_tv"); // the goods row opens the goods
        assertTrue(host.current() instanceof GoodsDetailActivity);
    }

    @Test
    public void collectedGoodsShowInMyFavourites() {
        P5Steps.ask("uiface/qqa?p1=delCollectionII&param0=1&param1=501&param2=2"); // start from not collected
        P5Steps.open(host, LookAtTreasuresActivity.class);
        P5Steps.tab(host, "文创");
        host.touch("text:名称：青花瓷茶杯");
        assertTrue(host.current() instanceof GoodsDetailActivity);
        host.tap("ll_collection");
        host.back();
        host.back();
        host.tap("my_attention");
        assertTrue(host.current() instanceof MyFavoriteActivity);
        assertEquals("名称：青花瓷茶杯", host.text("goods_name_tv"));
    }
}
