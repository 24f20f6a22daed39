/*
 * Drives the check-in page through the shared host: each test logs in through MeSideSteps, opens
 * 签到 from the 我的 tab, and checks the gold count, the toasts and the details rows. The refusal test
 * logs in with a different phone number (…44) from the other two tests (…43).
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.net.weishibao.redirect.resolverA.uiface.QianDaoGuiZeActivity;
import com.net.weishibao.redirect.resolverA.uiface.QianDaoMingXiActivity;
import com.net.weishibao.redirect.resolverA.uiface.QiandaoActivity;
import com.net.weishibao.widget.config.HttpUrlUtils;

import org.junit.Test;

import java.util.Arrays;

/** The daily check-in: 我的 → 签到 (QiandaoActivity), its details and its rules page. */
public class CheckInJobTest extends AppTestBase {
    @Test
    public void checkingInEarnsTheDaysGoldAndListsItInTheDetails() {
        MeSideSteps.loggedInAs(host, "13800138043");
        host.tap("operate_sign");
        assertTrue(host.current() instanceof QiandaoActivity);
        assertEquals("0", host.text("gold_ingot_tv"));

        host.tap("sign_in_iv"); // 点击头像签到
        assertEquals("签到成功", AppHost.lastToast());
        // One check-in takes the count from "0" to "10", the same amount the details row shows as
        // 10金元宝.
        assertEquals("10", host.text("gold_ingot_tv"));
        assertEquals("您已连续签到1天", host.text("sign_in_days_tv"));

        host.tap("sign_in_details_tv");
        assertTrue(host.current() instanceof QianDaoMingXiActivity);
        // Comparing against a one-element list means the details must hold exactly this single
        // row; any extra row fails the equality.
        assertEquals(Arrays.asList("每日签到"), MeSideSteps.texts(host, "recycler_view", "tv_day"));
        assertEquals(Arrays.asList("10金元宝"), MeSideSteps.texts(host, "recycler_view", "tv_weibi"));
    }

    @Test
    public void theRulesOpenTheBackendsCheckInRulesPage() {
        MeSideSteps.loggedInAs(host, "13800138043");
        host.tap("operate_sign");
        host.tap("sign_in_rule_tv");
        assertTrue(host.current() instanceof QianDaoGuiZeActivity);

        // The Robolectric shadow records the URL the WebView was asked to load, so the test reads
        // that instead of a rendered page.
        String url = shadowOf(MeSideSteps.first(host.find("web_activity"), android.webkit.WebView.class)).getLastLoadedUrl();
        // The rules address is GuiZeUrl with "4" appended.
        assertEquals(HttpUrlUtils.GuiZeUrl + "4", url);
        assertTrue(MeSideSteps.get(url).contains("签到规则"));
    }

    @Test
    public void aSecondCheckInTheSameDayIsRefused() {
        MeSideSteps.loggedInAs(host, "13800138044");
        host.tap("operate_sign");
        host.tap("sign_in_iv");
        assertEquals("签到成功", AppHost.lastToast());
        host.tap("sign_in_iv");

        // The second tap on the same day shows 已签到, and the count staying at "10" shows nothing
        // more was added.
        assertEquals("已签到", AppHost.lastToast());
        assertEquals("10", host.text("gold_ingot_tv"));
    }

}
