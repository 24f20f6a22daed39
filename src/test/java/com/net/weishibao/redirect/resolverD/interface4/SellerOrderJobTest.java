package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.net.weishibao.redirect.resolverA.uiface.WenchuangyuanSellerlistNewActivity;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.annotation.Config;

/**
 * Seller orders (WenchuangyuanSellerlistNewActivity → WenchuangyuanSellerlistFragment → WenchuangyuanSellQuanbuFragment)
 * from the 我的 tab of a business user: the seed's user 2 sells 青花瓷茶杯 (501) and 手工书签 (503); user 3 has asked
 * for a refund of a 青花瓷茶杯 (order 4) and has paid for two 手工书签 (order 3, waiting to be shipped); user 1 has
 * received a 青花瓷茶杯 (order 2).
 */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // one backend for the class: shipping order 3 first, then the rest
public class SellerOrderJobTest extends AppTestBase {
    @Before
    public void loggedInAsSeller() {
        MeSideSteps.loggedInAs(host, MeSideSteps.MEDIA_OWNER);
    }

    @Test
    public void sellerSeesTheOrdersOnTheirGoodsAndShipsOneWithATrackingNumber() {
        host.tap("my_order_rl");
        assertTrue(host.current() instanceof WenchuangyuanSellerlistNewActivity);
        // newest first: the refund asked, then the paid order, with the buyer, the goods and what is to be done
        assertEquals("待退款", host.text("order_status_tv"));
        assertEquals("音乐人小李", host.text("seller_name_tv"));
        assertTrue(host.find("text:手工书签") != null && host.find("text:×2") != null && host.find("text:未发货") != null);
        assertTrue(host.find("text:青花瓷茶杯") != null);

        host.tap("text:确定发货");
        host.tap("tv_manual"); // 手动填写单号
        host.type("et_password", "ZT2024052201");
        host.tap("tv_confirm");
        assertEquals("提交成功！", WidgetScreenSteps.awaitToast(host, "提交成功！"));

        // the list is read again from the backend: the order is now shipped, with the number typed
        assertTrue(host.find("text:未收货") != null);
        assertTrue(WidgetScreenSteps.ask("uiface/courier?req=get_traces&orderId=3").contains("\"LogisticCode\":\"ZT2024052201\""));
    }

    @Test
    public void theSellerRefusesARefundAndRepricesAnUnpaidOrder() {
        // user 3 buys a 手工书签 now: the order waits unpaid, as paying is refused here
        WidgetScreenSteps.ask("uiface/qqa?p0=A-user-add&p1=buy_goods_z&param0=3&param1=503&param2=&param3=15&param4=1&param5=0&param6=15");
        host.tap("my_order_rl");
        assertEquals("未支付", host.text("order_status_tv"));

        host.tap("tv_edit_price");
        ((EditText) ((ViewGroup) host.find("ll_content")).getChildAt(0)).setText("12.5");
        host.tap("tv_queding");
        assertEquals("修改成功！", WidgetScreenSteps.awaitToast(host, "修改成功！"));
        assertEquals("￥12.50", host.text("price_and_quantity_tv"));

        host.tap("application_for_drawback_tv"); // 拒绝退款 of order 4
        host.tap("text:确定");
        assertEquals("拒绝成功", WidgetScreenSteps.awaitToast(host, "拒绝成功"));

        // the list read again: the refused order waits to be shipped, the unpaid one has its new price
        host.back();
        host.tap("my_order_rl");
        assertEquals(null, host.find("text:待退款"));
        assertTrue(host.find("text:￥12.5") != null); // the price as the seller typed it
    }

    @Test
    public void listingGoodsForSale() {
        BrowseSteps.photo(host, "goods.png");
        host.grantPermissions(true); // the publish menu and the form ask for the camera and the pictures
        host.tap("linear_home_huishouye");
        host.tap("iv_release");
        host.tap("ll_send_goods"); // 添加商品
        BrowseSteps.pickAt(host, "gridView_shenfenzheng", 0); // the picture: picked and cropped
        host.tap("media_cell#1");
        host.type("edt_name", "青瓷笔筒");
        host.type("edt_zuozhe", "李师傅");
        host.type("contact_number_et", "13800138001");
        host.type("edt_jieshao", "手工青瓷。");
        host.tap("linear_wenzi"); // the details: a paragraph
        host.type("edit_bianjikuang", "高十二厘米。");
        host.tap("tv_tijiao");
        assertNull(host.find("img_beijing")); // a paragraph's row shows no picture area
        host.tap("edt_fenlei");
        host.touch("text:书画");
        host.tap("txt_xuanzecanshu"); // price, unit, stock
        host.type("et_price", "66");
        host.type("edt_unit", "个");
        host.type("edt_kucun", "5");
        host.tap("btn_sent");
        host.tap("btn_sent"); // 发布商品: the picture is uploaded, then the goods sent
        assertEquals("提交成功", WidgetScreenSteps.awaitToast(host, "提交成功"));
        assertTrue(WidgetScreenSteps.ask("uiface/memberC01165?p0=A-user-search&p1=personalGoodsList&p2=2&p3=1").contains("青瓷笔筒"));
    }

    @Test
    public void twoPagesOfOrdersAndTheSellerShipsOneOnTheSecond() {
        // ten more unpaid orders of user 3 fill the first page; the order waiting to be shipped moves to the second
        for (int i = 0; i < 10; i++) {
            WidgetScreenSteps.ask("uiface/qqa?p0=A-user-add&p1=buy_goods_z&param0=3&param1=503&param2=&param3=15&param4=1&param5=0&param6=15");
        }
        host.tap("my_order_rl");
        AwaitSteps.scrollTo(host, "mygridView", -1);
        View srl = host.find("smartRefreshLayout"); // pulled up at the list's end: the next page
        long t = SystemClock.uptimeMillis();
        float x = srl.getWidth() / 2f, y = srl.getHeight() - 10;
        for (float[] e : new float[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 900},
                {MotionEvent.ACTION_UP, 900}}) {
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], x, y - e[1], 0));
        }
        AwaitSteps.scrollTo(host, "mygridView", -1);
        assertTrue(AwaitSteps.scrollToFind(host, "mygridView", "text:确定发货") != null); // a row of the second page

        host.tap("text:确定发货");
        host.tap("tv_manual");
        host.type("et_password", "ZT2024052202");
        host.tap("tv_confirm");
        assertEquals("提交成功！", WidgetScreenSteps.awaitToast(host, "提交成功！"));
    }
}
