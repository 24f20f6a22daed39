package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.redirect.resolverA.uiface.JiNengFaBuActivity;
import com.net.weishibao.redirect.resolverA.uiface.JiNengXiaDanActivity;
import com.net.weishibao.redirect.resolverA.uiface.RencaikuMymessageRencaiActivity;
import com.net.weishibao.redirect.resolverA.uiface.rencaiku_mymessage_01182;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The skills marketplace: publishing a skill (talents only), ordering one and paying it from the bean
 * balance with the payment password, and my skill orders.
 */
public class SkillJobTest extends AppTestBase {
    /** User 46 buys: balance 300, payment password 246810 (seed/my_side.json). */
    private static final String BUYER = "13800138046";

    /** The order screen as a personal page's 下单 builds it, for the skill 4191 of user 42. */
    private void orderScreen() {
        host.start(MeSideSteps.screen(host, JiNengXiaDanActivity.class, "user_photo", "", "nickname", "好友小王",
                "price", "50", "unit", "小时", "id", "4191", "mPersonId", "42", "userId", "100042"));
        assertEquals("50豆/小时", host.text("jiage"));
    }

    private void placeOrder() {
        host.tap("L1");
        host.tap("tv_sure"); // 今天 00:00
        host.type("editText_beizhu", "周六下午上门");
        host.tap("tijiaodingdan");
    }

    private void typePaymentPassword(String password) {
        host.type("input_password", password);
        host.settle();
    }

    @Test
    public void publishingASkillAddsItToTheTalentsPage() throws Exception {
        host.grantPermissions(true); // the microphone
        MeSideSteps.loggedInAs(host, MeSideSteps.FRIEND); // user 42, a certified talent
        host.start(MeSideSteps.screen(host, JiNengFaBuActivity.class));
        host.type("zhiye_editText", "摄影师");
        host.tap("L1");
        host.tap("tv_sure");
        host.tap("L2");
        GridView days = (GridView) host.find("gridview");
        days.performItemClick(days.getChildAt(5), 5, 5); // 周六
        host.tap("queding");
        assertEquals("周六", host.text("zhouqi"));
        host.tap("L3");
        host.type("et_aihao", "街头摄影");
        host.tap("tv_queding");
        assertEquals("街头摄影", host.text("text_aihao"));
        host.type("jiage_editText", "80");
        host.type("danwei_editText", "次");

        host.find("luzhi").performLongClick(); // 按住录音
        recorded(new File(Environment.getExternalStorageDirectory(), "audio.3gp"));
        host.tap("luzhi");
        assertEquals("录音成功", AppHost.lastToast());
        host.tap("tijiaofabu");

        assertEquals("技能发布成功！", AppHost.lastToast());
        String skill = MeSideSteps.backend("uiface/qqa?p0=A-user-search&p1=skillInfo", "param0", "42");
        assertTrue(skill, skill.contains("\"job\":\"摄影师\"") && skill.contains("\"hobby\":\"街头摄影\"")
                && skill.contains("\"price\":\"80\"") && skill.contains("/files/"));
    }

    @Test
    public void orderingASkillPaysItFromTheBalanceAndListsItInMySkillOrders() {
        MeSideSteps.loggedInAs(host, BUYER);
        orderScreen();
        host.tap("jia");
        assertEquals("100.0", host.text("zonge"));
        placeOrder();
        typePaymentPassword("246810");

        assertTrue(MeSideSteps.toasted("支付成功"));
        assertEquals("发送消息成功！", AppHost.lastToast()); // the talent is told by chat
        String wallet = MeSideSteps.backend("uiface/qqa?p0=A-user-search&p1=weiBiXianJin", "param0", "46");
        assertTrue(wallet, wallet.contains("\"balance\":200"));

        host.tap("my_order_rl2");
        assertTrue(host.current() instanceof rencaiku_mymessage_01182);
        assertTrue(MeSideSteps.texts(host, "viewpager", "lijizhifu").contains("等待接单"));
        assertTrue(MeSideSteps.texts(host, "viewpager", "zonge").contains("100.0豆"));
    }

    @Test
    public void aDecimalPriceGivesAPlainTotal() {
        MeSideSteps.loggedInAs(host, BUYER);
        host.start(MeSideSteps.screen(host, JiNengXiaDanActivity.class, "user_photo", "", "nickname", "好友小王",
                "price", "9.9", "unit", "小时", "id", "4191", "mPersonId", "42", "userId", "100042"));
        host.tap("jia");
        host.tap("jia");
        assertEquals("29.7", host.text("zonge"));
    }

    @Test
    public void aWrongPaymentPasswordLeavesTheOrderUnpaid() {
        MeSideSteps.loggedInAs(host, BUYER);
        orderScreen();
        placeOrder();
        typePaymentPassword("111111");

        assertEquals("密码错误，请核对后重试", AppHost.lastToast());
        assertTrue(host.current() instanceof JiNengXiaDanActivity);
    }

    @Test
    public void theTalentTakesAndServesAPaidOrderAndCancelsAnUnpaidOne() {
        MeSideSteps.loggedInAs(host, MeSideSteps.FRIEND); // user 42: orders on his skill (the fan 43's in seed/listings_and_orders.json)
        host.tap("my_order_rl2");
        assertTrue(host.current() instanceof RencaikuMymessageRencaiActivity);
        List<String> sold = MeSideSteps.texts(host, "recyclerView", "lijizhifu"); // 已销售
        assertTrue(sold.toString(), sold.contains("立即接单") && sold.contains("等待付款"));
        host.tap("text:立即接单");
        assertTrue(MeSideSteps.toasted("接单成功"));
        host.tap("text:完成服务");
        assertTrue(MeSideSteps.toasted("发货成功"));
        host.tap("qvxiaodingdan"); // 取消 of an order not taken yet
        host.tap("text:确定");
        assertTrue(MeSideSteps.toasted("取消订单成功"));

        host.back(); // read again: the served order waits for the buyer, the cancelled one has left
        host.tap("my_order_rl2");
        List<String> now = MeSideSteps.texts(host, "recyclerView", "lijizhifu");
        assertTrue(now.toString(), now.size() == sold.size() - 1 && now.contains("等待确认"));
    }

    /** 取消 and 确定 on one order, then another order's buyer picture before the reply is in: the cancelled order leaves. */
    @Test
    public void aCancelReplyRemovesTheOrderCancelledNotTheOneTappedSince() {
        MeSideSteps.loggedInAs(host, MeSideSteps.FRIEND);
        host.tap("my_order_rl2");
        RecyclerView rows = (RecyclerView) host.find("recyclerView");
        List<String> before = MeSideSteps.texts(host, "recyclerView", "lijizhifu");
        int r = 0;
        while (rows.getChildAt(r).findViewById(R.id.qvxiaodingdan).getVisibility() != View.VISIBLE) r++;
        rows.getChildAt(r).findViewById(R.id.qvxiaodingdan).performClick();
        host.settle();
        host.find("text:确定").performClick(); // no settle: the dialog runs it from the main looper
        int other = 0;
        while (before.get(other).equals(before.get(r))) other++; // an order whose button reads otherwise
        rows.getChildAt(other).findViewById(R.id.logo).performClick();
        host.settle();
        for (int i = 0; i < 3 && !(host.current() instanceof RencaikuMymessageRencaiActivity); i++) host.back(); // from the buyer's page
        before.remove(r);
        assertEquals(before, MeSideSteps.texts(host, "recyclerView", "lijizhifu"));
    }

    /** The order list on this page of the talent's (or the buyer's) order screen. */
    private static RecyclerView rowsOf(FragmentActivity screen, int page) {
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page)
                .getView().findViewById(R.id.recyclerView);
    }

    /** An order cancelled, then the screen is turned: 查记录 still lists past orders only. */
    @Test
    public void theRecordsTabListsOnlyPastOrdersAfterTheScreenIsRecreated() {
        MeSideSteps.loggedInAs(host, MeSideSteps.FRIEND);
        host.tap("my_order_rl2");
        host.tap("qvxiaodingdan"); // 取消 of an order not taken yet
        host.tap("text:确定");
        assertTrue(MeSideSteps.toasted("取消订单成功"));
        ActivityController<RencaikuMymessageRencaiActivity> shown =
                Robolectric.buildActivity(RencaikuMymessageRencaiActivity.class, host.current().getIntent()).setup();
        shown.recreate(); // the screen is turned: the fragment manager makes its pages anew
        ((ViewPager) shown.get().findViewById(R.id.viewpager)).setCurrentItem(2); // 查记录
        host.settle();
        RecyclerView rows = rowsOf(shown.get(), 2);
        List<String> states = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View state = rows.getChildAt(i).findViewById(R.id.text_state);
            if (state != null) states.add(((TextView) state).getText().toString());
        }
        assertEquals(Arrays.asList("已取消"), states);
    }

    /** The buyer's order screen is turned: 查记录 lists the same past orders as before. */
    @Test
    public void theBuyersRecordsTabListsTheSameOrdersAfterTheScreenIsRecreated() {
        MeSideSteps.loggedInAs(host, "13800138043"); // user 43, who buys
        String order = MeSideSteps.backend("uiface/qqa?p0=A-user-add&p1=rencaiCreateOrder", "param0", "43", "param1", "4191",
                "param2", "", "param3", "50", "param4", "1", "param5", "", "param6", "50", "param7", "", "param8", "");
        Matcher id = Pattern.compile("\"id\":\"?(\\d+)").matcher(order);
        assertTrue(order, id.find());
        MeSideSteps.backend("uiface/qqa?p0=A-user-add&p1=rencaiOrderCancel", "param0", "43", "param1", id.group(1), "param2", "0");
        host.tap("my_order_rl2");
        assertTrue(host.current() instanceof rencaiku_mymessage_01182);
        host.tap("text:查记录");
        List<String> past = statesIn(rowsOf((rencaiku_mymessage_01182) host.current(), 1));
        assertTrue(past.toString(), past.contains("已取消"));
        ActivityController<rencaiku_mymessage_01182> shown =
                Robolectric.buildActivity(rencaiku_mymessage_01182.class, host.current().getIntent()).setup();
        shown.recreate(); // the screen is turned: the fragment manager makes its pages anew
        ((ViewPager) shown.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        host.settle();
        assertEquals(past, statesIn(rowsOf(shown.get(), 1)));
    }

    /** What the rows of an order list show as their state. */
    private static List<String> statesIn(RecyclerView rows) {
        List<String> states = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View state = rows.getChildAt(i).findViewById(R.id.text_state);
            if (state != null) states.add(((TextView) state).getText().toString());
        }
        return states;
    }

    /** 立即接单, and the screen is closed before the reply is in: no crash, and the buyer is still told by chat. */
    @Test
    public void anOrderTakenJustBeforeTheScreenClosesStillTellsTheBuyer() {
        MeSideSteps.loggedInAs(host, MeSideSteps.FRIEND);
        host.tap("my_order_rl2");
        ActivityController<RencaikuMymessageRencaiActivity> shown =
                Robolectric.buildActivity(RencaikuMymessageRencaiActivity.class, host.current().getIntent()).setup();
        host.settle();
        RecyclerView rows = rowsOf(shown.get(), 0);
        int r = 0;
        while (!"立即接单".equals(((TextView) rows.getChildAt(r).findViewById(R.id.lijizhifu)).getText().toString())) r++;
        rows.getChildAt(r).findViewById(R.id.lijizhifu).performClick(); // no settle: the reply is still on its way
        shown.pause().stop().destroy();
        host.settle();
        assertTrue(MeSideSteps.toasted("接单成功"));
        assertEquals("发送消息成功！", AppHost.lastToast());
    }

    /** What the microphone wrote while the recorder ran (the host has none). */
    private static void recorded(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("#!AMR\n".getBytes("US-ASCII"));
            out.write(new byte[320]);
        }
    }
}
