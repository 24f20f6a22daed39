package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverA.uiface.Activity_Shuhuayuan_confirm_order;
import com.net.weishibao.redirect.resolverA.uiface.Activity_gerenzhongxinfabu;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.widget.view.activity.AddConsignmentActivity;
import com.net.weishibao.widget.view.activity.ConfirmOrderActivity;
import com.net.weishibao.widget.view.activity.ConsignmentListActivity;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.LookAtTreasuresActivity;
import com.net.weishibao.widget.view.activity.OrderForGoodsActivity;
import com.net.weishibao.widget.view.activity.ShoppingCartActivity;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Shop: goods from 看探宝 (LookAtTreasuresActivity → GoodsDetailActivity), buy now → confirm order → unpaid, and
 * the cart (ShoppingCartActivity → ConfirmOrderActivity), and reselling one's own goods (我的 → 发布 → the goods →
 * 转售 → AddConsignmentActivity). The pay screens create the WeChat API at start: its
 * classes (no stack map frames) load only as Robolectric-instrumented classes.
 */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // one backend for the class: buying now first, then the cart
public class ShopJobTest extends AppTestBase {
    @Before
    public void loggedIn() {
        WidgetScreenSteps.launchLoggedIn(host);
    }

    @Test
    public void buyingGoodsNowLeavesAnUnpaidOrder() {
        WidgetScreenSteps.open(host, LookAtTreasuresActivity.class); // 看探宝, as the channel grid starts it
        WidgetScreenSteps.tab(host, "文创");
        host.touch("text:名称：青花瓷茶杯");
        assertTrue(host.current() instanceof GoodsDetailActivity);
        assertEquals("青花瓷茶杯", host.text("tv_goods_name"));
        assertEquals("￥88.00", host.text("tv_current_price"));
        assertNotNull(host.find("text:景德镇手工青花瓷，容量200毫升。"));

        host.tap("tv_buy");
        host.tap("text:手工"); // the goods' attribute
        host.tap("confirmBtn");
        assertTrue(host.current() instanceof Activity_Shuhuayuan_confirm_order);
        assertTrue(host.text("txt_add_adress").contains("测试用户")); // the default address
        host.tap("btn_sent");
        host.tap("zhifu"); // 确定 with 支付宝
        assertEquals("支付失败", WidgetScreenSteps.awaitToast(host, "支付失败"));
        String unpaid = WidgetScreenSteps.ask("uiface/qqa?p1=userOrderList&p2=1&p3=1&p4=0");
        assertTrue(unpaid, unpaid.contains("青花瓷茶杯"));
    }

    @Test
    public void theCartChecksOutAndPayingIsRefused() {
        host.tap("iv_shopping_cart"); // 我的 → cart
        assertTrue(host.current() instanceof ShoppingCartActivity);
        assertEquals("青花瓷茶杯", host.text("tv_goods_name"));
        host.tap("cb_1"); // the seller's box: all of his goods
        assertEquals("88.00", host.text("tv_count_price"));
        host.tap("btn_settlement");
        assertTrue(host.current() instanceof ConfirmOrderActivity);
        assertEquals("总计￥88.00", host.text("txt_all_peice_btom"));
        host.tap("btn_sent");
        host.tap("zhifu"); // 确定 with 支付宝
        assertEquals("支付失败", WidgetScreenSteps.awaitToast(host, "支付失败"));

        // the cart order waits unpaid in 我的订单 (全部), newest, above the one bought now (the test before)
        for (int i = 0; i < 3 && !(host.current() instanceof HomeActivity); i++) host.back();
        host.tap("my_order_rl");
        assertTrue(host.current() instanceof OrderForGoodsActivity);
        assertEquals(Arrays.asList("待付款", "待付款"), MeSideSteps.texts(host, "order_rv", "order_status_tv").subList(0, 2));
        assertEquals("实付 ￥88.0（含运费 0）", MeSideSteps.texts(host, "order_rv", "real_pay_tv").get(0));
        host.touch("equivocal_tv"); // 去付款
        host.tap("zhifu"); // 确定 with 支付宝
        assertEquals("支付失败", WidgetScreenSteps.awaitToast(host, "支付失败"));
    }

    @Test
    public void selectAllInTheCartSelectsItsGoods() {
        host.tap("iv_shopping_cart"); // 我的 → cart: nothing selected yet, so 全选 is not ticked
        assertTrue(host.current() instanceof ShoppingCartActivity);
        host.tap("cb_all");
        assertEquals("88.00", host.text("tv_count_price"));
    }

    @Test
    public void resellingMyGoodsKeepsItsResellersOnTheGoods() {
        host.tap("go_publish"); // 我的 → 发布: the goods I listed, with my resale goods (seed/resale.json)
        assertTrue(host.current() instanceof Activity_gerenzhongxinfabu);
        WidgetScreenSteps.tapItem(host, "text:名称:手绘团扇");
        assertTrue(host.current() instanceof GoodsDetailActivity);
        assertEquals("转售", host.text("tv_consignment"));

        host.tap("tv_consignment");
        assertTrue(host.current() instanceof AddConsignmentActivity);
        host.tap("tv_add_user");
        host.type("et_account", "100002");
        host.type("et_price", "30");
        host.tap("tv_submit");
        assertEquals("添加转让成功", WidgetScreenSteps.awaitToast(host, "添加转让成功"));
        assertTrue(host.current() instanceof GoodsDetailActivity);
        String goods = WidgetScreenSteps.ask("uiface/memberA01165?p0=A-user-search&p1=production_details_search&p2=1&p3=39101&p4=1");
        assertTrue(goods, goods.contains("\"sales\":[{\"subLedger_user_id\":\"100002\",\"subLedger_price\":\"30\"}]"));

        host.tap("iv_resell_list"); // 转售列表: the reseller, by his name
        assertTrue(host.current() instanceof ConsignmentListActivity);
        assertEquals("城市文化台", host.text("tv_name"));
    }
}
