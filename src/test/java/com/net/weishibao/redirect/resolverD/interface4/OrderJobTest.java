/*
 * These tests drive the buyer's order and favourites screens from a logged-in home screen: the
 * order list and its status tabs, logistics, order details, the seller chat, the goods page,
 * writing a review, buying again, confirming receipt with the payment password, and collecting
 * goods. Several tests first set the backend into a known state through `WidgetScreenSteps.ask`,
 * so they do not depend on the order in which tests run. The `@Config` has Robolectric instrument
 * the `com.tencent.mm.opensdk` classes, which the order screens load.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.GoodsDetailsCommentListActivity;
import com.net.weishibao.widget.view.activity.LogisticsDetailActivity;
import com.net.weishibao.widget.view.activity.LookAtTreasuresActivity;
import com.net.weishibao.widget.view.activity.MyFavoriteActivity;
import com.net.weishibao.widget.view.activity.OrderDetailsActivity;
import com.net.weishibao.widget.view.activity.OrderForGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * My purchase orders (OrderForGoodsActivity + MyOrderFragment → LogisticsDetailActivity, OrderDetailsActivity) and
 * favourites (MyFavoriteActivity), from the 我的 tab. The order screens create the WeChat API at start (see
 * ShopJobTest).
 */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class OrderJobTest extends AppTestBase {
    /**
     * Every test starts logged in this way; the receipt test then logs out and logs in as another
     * account.
     */
    @Before
    public void loggedIn() {
        WidgetScreenSteps.launchLoggedIn(host);
    }

    @Test
    public void myOrdersShowTheShippedOrderItsTracesAndDetails() {
        host.tap("my_order_rl");
        assertTrue(host.current() instanceof OrderForGoodsActivity);
        // Switches the order list to the `待收货` tab.
        WidgetScreenSteps.tab(host, "待收货");
        WidgetScreenSteps.reveal(host, "tv_view_logistics");
        host.touch("tv_view_logistics"); // only a shipped order offers it
        assertTrue(host.current() instanceof LogisticsDetailActivity);
        assertEquals("物流状态：在途中", host.text("tv_logistics_state"));
        assertEquals("物流单号：SF1234567890", host.text("tv_logistics_no"));
        assertNotNull(host.find("text:快件已到达北京转运中心"));
        host.back();

        host.touch("text:山水画小品");
        assertTrue(host.current() instanceof OrderDetailsActivity);
        // The details show the order number and the buyer's name from the seeded order.
        assertTrue(host.text("order_info_tv").contains("G20240521001"));
        assertTrue(host.text("personal_info_tv").startsWith("测试用户"));
        assertEquals("待收货", host.text("order_status_tv"));
        host.touch("text:联系商家"); // the seller's chat
        assertTrue(host.current() instanceof ChatActivity);
        host.back();
        host.touch("goods_title_tv"); // the goods row opens the goods
        assertTrue(host.current() instanceof GoodsDetailActivity);
    }

    @Test
    public void reviewingAReceivedOrderMarksItReviewed() {
        host.tap("my_order_rl");
        WidgetScreenSteps.tab(host, "待评价");
        // Touches the first `去评价` row on the `待评价` tab.
        host.touch("text:去评价"); // of 青花瓷茶杯 (order 2)
        assertTrue(host.current() instanceof GoodsDetailsCommentListActivity);
        host.tap("comment_tv");
        host.type("comment_et", "茶杯很漂亮");
        host.tap("send_comment_iv");
        // Goes back at most four times, stopping as soon as home is on top, so the loop cannot run
        // forever.
        for (int i = 0; i < 4 && !(host.current() instanceof HomeActivity); i++) host.back();
        host.tap("my_order_rl");
        // Reads `order_status_tv` from each row of `order_rv` in list order: the reviewed order
        // now shows `已评价` ahead of the one still `待收货`.
        assertEquals(Arrays.asList("已评价", "待收货"), MeSideSteps.texts(host, "order_rv", "order_status_tv"));
    }

    @Test
    public void buyingAgainOpensTheReviewedOrdersGoods() {
        // Marks order 2 as reviewed directly on the server, so this test does not rely on the
        // review test having run first.
        WidgetScreenSteps.ask("uiface/qqa?p0=A-user-add&p1=goodsAssess&p2=1&p3=2"); // order 2 reviewed, as its 去评价 leaves it
        host.tap("my_order_rl");
        host.touch("text:青花瓷茶杯");
        assertTrue(host.current() instanceof OrderDetailsActivity);
        assertEquals("已评价", host.text("order_status_tv"));
        host.tap("equivocal_tv"); // 再次购买
        assertTrue(host.current() instanceof GoodsDetailActivity);
        assertEquals("青花瓷茶杯", host.text("tv_goods_name"));
    }

    @Test
    public void receivingGoodsAsksForThePaymentPassword() {
        StartPath.loggedOut();
        MeSideSteps.loggedInAs(host, "13800138043"); // payment password 246810; a shipped 山水画小品 (seed/listings_and_orders.json)
        host.tap("my_order_rl");
        host.touch("text:确认收货");
        // Enters a wrong password first, which must fail, then enters the account's real one.
        host.type("input_password", "111111");
        assertEquals("确认收货失败", WidgetScreenSteps.awaitToast(host, "确认收货失败"));
        host.touch("text:确认收货");
        host.type("input_password", "246810");
        assertEquals("确认收货成功", WidgetScreenSteps.awaitToast(host, "确认收货成功"));
        host.back();
        // Reopens the list so it reloads and shows the order moved on to `待评价`.
        host.tap("my_order_rl");
        assertEquals("待评价", host.text("order_status_tv"));
    }

    @Test
    public void collectedGoodsShowInMyFavourites() {
        // Removes the collection first, so the single tap on `ll_collection` below leaves the
        // goods collected whatever earlier tests did.
        WidgetScreenSteps.ask("uiface/qqa?p1=delCollectionII&param0=1&param1=501&param2=2"); // start from not collected
        WidgetScreenSteps.open(host, LookAtTreasuresActivity.class);
        WidgetScreenSteps.tab(host, "文创");
        host.touch("text:名称：青花瓷茶杯");
        assertTrue(host.current() instanceof GoodsDetailActivity);
        host.tap("ll_collection");
        // Two backs return to the screen that holds `my_attention`.
        host.back();
        host.back();
        host.tap("my_attention");
        assertTrue(host.current() instanceof MyFavoriteActivity);
        assertEquals("名称：青花瓷茶杯", host.text("goods_name_tv"));
    }
}
