/*
 * Each test logs in through MeSideSteps.loggedInAs, opens the wallet with the private wallet
 * helper, then drives one flow and checks which screen is on top, view texts and
 * AppHost.lastToast. The balances it expects for MeSideSteps.ME (260.0 beans, 35.5 cash, one +30
 * gift income, one 50 withdrawal) must match that account's backend rows, so changing those rows
 * means changing the asserted numbers here.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverA.uiface.Activity_cash_details_01201;
import com.net.weishibao.redirect.resolverA.uiface.Activity_mywallet_01201;
import com.net.weishibao.redirect.resolverA.uiface.Activity_pay_details_01201;
import com.net.weishibao.redirect.resolverA.uiface.Activity_tixian_196;
import com.net.weishibao.redirect.resolverD.uiface.Chongzhi_01178;
import com.net.weishibao.widget.view.activity.SetPaymentPswActivity;

import org.junit.Test;

import java.util.Arrays;

/** The wallet: balances and details, recharging (billing answers unpaid), withdrawing, the payment password. */
public class WalletJobTest extends AppTestBase {
    /**
     * Shared precondition of every test: it fails here, before any wallet step, if the login or
     * the my_wallet tap does not land on Activity_mywallet_01201.
     */
    private void wallet(String phone) {
        MeSideSteps.loggedInAs(host, phone);
        host.tap("my_wallet");
        assertTrue(host.current() instanceof Activity_mywallet_01201);
    }

    @Test
    public void theWalletShowsTheBalancesAndTheDetailsBehindThem() {
        wallet(MeSideSteps.ME);
        assertEquals("260.0", host.text("sum"));
        assertEquals("35.5", host.text("cashmoney"));

        // The list assertions below compare whole lists, so they pass only while the account has
        // exactly one income row and one withdrawal row.
        host.tap("cl_vb_income");
        assertTrue(host.current() instanceof Activity_pay_details_01201);
        assertEquals(Arrays.asList("礼物收入"), MeSideSteps.texts(host, "recy_view", "shouru_leixing"));
        assertEquals(Arrays.asList("+30"), MeSideSteps.texts(host, "recy_view", "shouru_weibi"));
        assertEquals("+30", host.text("tv_momey")); // the total of them
        host.back();
        // back returns to the wallet first, since the withdrawal details are opened from the
        // wallet and not from the income screen.
        host.tap("cl_withdraw_details");
        assertTrue(host.current() instanceof Activity_cash_details_01201);
        assertEquals(Arrays.asList("50"), MeSideSteps.texts(host, "listView", "over_money"));
    }

    @Test
    public void rechargingIsNotPaidAndLeavesTheBalance() {
        wallet(MeSideSteps.ME);
        host.tap("tv_recharge");
        assertTrue(host.current() instanceof Chongzhi_01178);
        host.tap("sign"); // 立即充值 with the first price chosen, by Alipay

        assertEquals("支付失败", AppHost.lastToast());
        host.back();
        // The sum is read again after returning, so a recharge that failed to pay must leave the
        // beans at the 260.0 seen before.
        assertEquals("260.0", host.text("sum"));
    }

    @Test
    public void withdrawingShowsTheRulesAndNeedsAPaymentPassword() {
        DeviceLocation.set(31.2304, 121.4737, "上海市", "上海市", "黄浦区");
        wallet(MeSideSteps.ME);
        host.grantPermissions(true); // the withdrawal asks for the location
        host.tap("tv_withdraw");
        assertTrue(host.current() instanceof Activity_tixian_196);
        assertEquals("共260.0豆", host.text("text_weibi"));
        assertEquals("共35.5元", host.text("text_xianjin"));
        assertEquals("wallet41@example.com", host.text("tianjiahaoyoutext"));
        assertEquals("您的提现金额不得少于10元", host.text("wenzi1"));
        assertEquals("上海市黄浦区", host.text("textView2")); // where the device is: the withdrawal's address

        // 200 is above the 10 yuan minimum and within the 260.0 beans, so the only refusal left to
        // check is the missing payment password.
        host.type("editText1", "200");
        host.tap("qdtx");
        assertEquals("您还未设置支付密码", AppHost.lastToast());
    }

    @Test
    public void aWithdrawalWithinTheBalanceIsAskedForAndOneAboveItRefused() {
        DeviceLocation.set(31.2304, 121.4737, "上海市", "上海市", "黄浦区");
        wallet("13800138231"); // 500 beans, payment password 246810 (seed/money_and_id.json)
        host.grantPermissions(true);
        host.tap("tv_withdraw");
        host.type("editText1", "600");
        host.tap("qdtx");
        host.type("input_password", "246810");
        // awaitToast is used because the answer arrives on another thread; 600 is above this
        // account's 500 beans, so it is refused.
        assertEquals("余额不足", WidgetScreenSteps.awaitToast(host, "余额不足"));
        host.type("editText1", "200");
        host.tap("qdtx");
        host.type("input_password", "246810");
        // 200 is within the balance, so it succeeds; the wallet then shows 500 − 200 = 300.0.
        assertEquals("提现成功", WidgetScreenSteps.awaitToast(host, "提现成功"));
        host.settle(); // back in the wallet, the beans taken off
        assertEquals("300.0", host.text("sum"));
    }

    @Test
    public void settingThePaymentPasswordTurnsTheScreenIntoChangingIt() {
        // MeSideSteps.FRIEND is used because the screen must start in its setting mode (设置支付密码),
        // which this test asserts.
        wallet(MeSideSteps.FRIEND);
        host.tap("cl_payment_password");
        assertTrue(host.current() instanceof SetPaymentPswActivity);
        assertEquals("设置支付密码", host.text("title_tv"));
        host.type("payment_psw_et", "246810");
        host.type("confirm_psw_et", "246810");
        host.tap("confirm_settings_tv");

        assertTrue(host.current() instanceof Activity_mywallet_01201);
        // Reopening the entry proves the password was stored: the title switches to 修改 and a phone
        // number field appears.
        host.tap("cl_payment_password");
        assertEquals("修改支付密码", host.text("title_tv"));
        assertNotNull(host.find("cell_phone_number_et"));
    }
}
