/*
 * Checks the VIP and earning screens reached from my page for three seeded accounts: the plain
 * user ME, the media owner who is a member, and a partner account. share_distribution leads to the
 * VIP page, whose content depends on membership. zhuanqian leads to the promoting screen, and from
 * there to the invite details, the exchange centre and the partner entry. The recreate test
 * rebuilds the details screen from the shown one's intent and finds the page by the tag that
 * FragmentPagerAdapter gives it. Expected names, counts and sums come from the backend's seed.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.hz.general.mvp.view.share.ShareInfolistActivity_01066;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_convert_center_01196;
import com.net.weishibao.redirect.resolverA.uiface.Activity_tuiguang_01152;
import com.net.weishibao.redirect.resolverA.uiface.VIPSrtoreActivity;
import com.net.weishibao.redirect.resolverA.uiface.Wodechaojivip_01215;
import com.net.weishibao.redirect.resolverA.uiface.zhuantain_hehuoren;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/**
 * The VIP page (a non-member gets the VIP goods store, a member the member card), promoting (赚钱) with
 * the invited users and the income, and becoming a partner (the joining fee is never paid here).
 */
public class MembershipJobTest extends AppTestBase {
    @Test
    public void aNonMemberSeesTheVipPrivilegesAndTheVipGoodsToBuy() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("share_distribution");
        assertTrue(host.current() instanceof Wodechaojivip_01215);
        assertEquals("您还不是会员", host.text("date_tv"));
        assertTrue(MeSideSteps.texts(host, "privilege_rv", "privilege_tv").contains("免费观看"));
        // A non-member gets exactly one goods row, the year-card bundle, whose title carries the
        // 名称： prefix.
        assertEquals(Arrays.asList("名称：VIP会员年卡礼包"), MeSideSteps.texts(host, "treasures_rv", "treasures_title_tv"));
    }

    @Test
    public void aMemberSeesTheMemberCardAndNoGoods() {
        MeSideSteps.loggedInAs(host, MeSideSteps.MEDIA_OWNER); // is_member 1 until 2030-12-31
        host.tap("share_distribution");
        assertEquals("有效期至2030-12-31", host.text("date_tv"));
        assertEquals("微视宝ID：100002", host.text("tv_user_id"));
        assertNull(host.find("treasures_rv")); // the goods list is hidden
    }

    @Test
    public void promotingShowsTheCashAndTheUsersInvitedAndTheIncome() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("zhuanqian");
        assertTrue(host.current() instanceof Activity_tuiguang_01152);
        // 35.5 is ME's cash from the backend; the same sum shows again as an income row in the
        // details.
        assertEquals("35.5", host.text("price_tv"));

        host.tap("to_promote_the_detail_tv");
        assertTrue(host.current() instanceof ShareInfolistActivity_01066);
        // One user was invited directly and one indirectly, and each tab title carries its count.
        assertNotNull(host.find("text:直接邀请(1人)"));
        assertNotNull(host.find("text:间接邀请(1人)"));
        // containsAll lets the names come in any order and lets other rows be read too.
        assertTrue(MeSideSteps.texts(host, "viewpager", "nicheng").containsAll(Arrays.asList("粉丝小张", "新朋友小赵")));
        assertTrue(MeSideSteps.texts(host, "viewpager", "price_num").contains("35.5"));
    }

    @Test
    public void theInvitedCountsStayWhenThePromotingDetailsAreRecreated() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("zhuanqian");
        host.tap("to_promote_the_detail_tv");
        ActivityController<ShareInfolistActivity_01066> shown =
                Robolectric.buildActivity(ShareInfolistActivity_01066.class, host.current().getIntent()).setup();
        shown.recreate(); // the screen is turned: the fragment manager makes its pages anew
        // android:switcher:<pager id>:<position> is the tag FragmentPagerAdapter gives its
        // fragments. Page 0 holds the TabLayout whose titles must carry the counts again after the
        // rebuild.
        TabLayout tabs = shown.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":0").getView().findViewById(R.id.tabs);
        assertEquals("直接邀请(1人)", tabs.getTabAt(0).getText().toString());
        assertEquals("间接邀请(1人)", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void theExchangeCentreShowsWhatTheUserEarnedFrom() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("zhuanqian");
        host.tap("resource_sharing_tv"); // 兑换中心
        assertTrue(host.current() instanceof Activiti_convert_center_01196);
        // 2人 matches the two invited users counted in the details (one direct, one indirect).
        assertEquals("2人", host.text("tv_fans"));
    }

    @Test
    public void joiningAsPartnerSendsANonPartnerToThePartnerGoods() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("zhuanqian");
        host.tap("partner_of_joining_platform_tv");
        // For a non-partner the partner entry opens the goods store with the partner bundle, not
        // the partner card.
        assertTrue(host.current() instanceof VIPSrtoreActivity);
        assertEquals(Arrays.asList("名称：合伙人加盟礼包"), MeSideSteps.texts(host, "treasures_rv", "treasures_title_tv"));
    }

    @Test
    public void aPartnerGetsThePartnerCard() {
        // is_member 2 marks a partner, so the same entry now opens the partner card with that
        // user's ID and name.
        MeSideSteps.loggedInAs(host, "13800138046"); // is_member 2
        host.tap("zhuanqian");
        host.tap("partner_of_joining_platform_tv");
        assertTrue(host.current() instanceof zhuantain_hehuoren);
        assertEquals("微视宝ID：100046", host.text("tv_user_id"));
        assertEquals("合伙人老陈", host.text("tv_user_name"));
    }

    @Test
    public void thePartnerJoiningFeeIsNotPaid() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        // Started straight from an intent, since for ME the partner entry would open the store
        // instead.
        host.start(MeSideSteps.screen(host, zhuantain_hehuoren.class)); // the joining screen (no partner card)
        host.tap("jiameng");
        assertEquals("999", host.text("tv_momey")); // the backend's joining fee
        host.tap("querenzhifu"); // by Alipay: the backend gives no order, the payment fails

        assertTrue(AwaitSteps.awaitToast(host, "支付失败")); // the pay SDK answers on its own thread
        // awaitToast has already waited; lastToast then confirms no later toast replaced the
        // failure, and the screen stays open.
        assertEquals("支付失败", AppHost.lastToast());
        assertTrue(host.current() instanceof zhuantain_hehuoren);
    }
}
