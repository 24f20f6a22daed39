/*
 * These tests cover personal pages: another user's page reached from a video's author avatar, and
 * the tab arrangement of my own page. The first test walks one visit through the data and videos
 * tabs, follow and unfollow, a tip, a report and a call attempt. It checks each step against the
 * screen or, for the videos and the report, against the backend queried directly. The others edit
 * my page's tabs in `MenuListActivity` and check the tabs shown after saving. The private helpers
 * look up rows and views by resource name, because the rows belong to RecyclerViews and cannot be
 * found through `host`.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.widget.view.activity.MenuListActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Personal pages (FragmentPersonalNew): another user's page through PersonaldetailsActivity (data tab, follow,
 * tip, report, call) and arranging my own page's tabs (MenuListActivity).
 */
public class PersonalPageJobTest extends AppTestBase {
    @Test
    public void anotherUsersPageFollowTipReportAndCall() {
        host.grantPermissions(true);
        WidgetScreenSteps.launchLoggedIn(host);
        host.tap("linear_home_weishipin");
        host.tap("touxiang"); // the author of the first video: user 2
        assertTrue(host.current() instanceof PersonaldetailsActivity);
        assertEquals("城市文化台的家", host.text("nickname2"));
        assertEquals("主持人", host.text("tv_profession")); // 资料 tab
        // The other user's page has four tabs.
        assertEquals(4, ((TabLayout) host.find("tabs")).getTabCount());
        WidgetScreenSteps.tab(host, "tabs", "视频"); // user 2's videos, as the backend lists them for this viewer
        // Asks the backend for user 2's video list with the parameters the page uses for this
        // viewer. The page's adapter holds one item fewer than the JSON array holds.
        String videos = MeSideSteps.backend("uiface/memberA01236?p0=A-user-search&p1=personal_video_list", "p2", "1", "p3", "2", "p4", "1");
        assertEquals(com.alibaba.fastjson.JSON.parseArray(videos).size() - 1,
                ((androidx.recyclerview.widget.RecyclerView) host.find("video_rv")).getAdapter().getItemCount());
        assertTrue(videos.contains("清晨的公园"));
        WidgetScreenSteps.tab(host, "tabs", "资料");

        // Reads the label before tapping, so the check works whether or not user 2 was already
        // followed. One tap must show the other label, and a second tap must restore the first.
        String follow = host.text("tv_attention");
        host.tap("tv_attention");
        assertEquals("已关注".equals(follow) ? "+关注" : "已关注", host.text("tv_attention"));
        host.tap("tv_attention");
        assertEquals(follow, host.text("tv_attention"));

        host.tap("rl_gift");
        WidgetScreenSteps.tapItem(host, "text:鲜花");
        assertNotNull(host.find("text:余额不足，请充值哦。")); // a tip from an empty balance
        host.back();
        // Two backs close the tip screens and return to the personal page.
        host.back();

        // The report is checked on the server rather than on screen: repeating the same report
        // must come back with `"success":"2"`.
        host.tap("iv_more");
        host.touch("text:我要举报");
        host.tap("t2");
        // the server has the report: the same one again is refused as a repeat
        assertTrue(WidgetScreenSteps.ask("uiface/memberA01165?mode2=report_add&param0=1&param1=3&param2=2&param3=x&param4=6")
                .contains("\"success\":\"2\""));

        host.tap("voice_select");
        assertEquals("账户目前空空如也！", AppHost.lastToast()); // the call never starts
    }

    @Test
    public void arrangingMyPageTabsChangesMyPage() {
        WidgetScreenSteps.launchLoggedIn(host);
        host.tap("linear_home_weicaifu");
        host.tap("iv_more");
        host.touch("text:菜单管理");
        assertTrue(host.current() instanceof MenuListActivity);
        host.tap("edit_tv"); // 编辑
        // The first recommended title is read before its `iv_delete` is clicked; after saving, my
        // page's tabs must include it.
        String added = firstTitle("recommend_rv");
        ((ViewGroup) host.find("recommend_rv")).getChildAt(0).findViewById(id("iv_delete")).performClick();
        // The click goes straight to the view and not through `host`, so the queued work is run
        // here.
        host.settle();
        host.tap("edit_tv"); // 完成: saved
        assertEquals("保存成功", AppHost.lastToast());
        host.back();
        assertTrue(tabs().contains(added));
    }

    @Test
    public void aGoodsTabChosenByWhoSellsNothingLeavesTheOtherTitlesRight() {
        MeSideSteps.loggedInAs(host, "13800138044"); // neither an identity nor a member: no goods page
        host.tap("linear_home_weicaifu");
        host.tap("iv_more");
        host.touch("text:菜单管理");
        host.tap("edit_tv"); // 编辑
        // Adds both recommended tabs. After saving, only `音乐` shows for this account, while `商品`
        // is left out.
        addRecommended("商品");
        addRecommended("音乐");
        host.tap("edit_tv"); // 完成: saved
        assertEquals("保存成功", AppHost.lastToast());
        host.back();
        List<String> tabs = tabs();
        assertFalse(tabs.contains("商品"));
        assertTrue(tabs.contains("音乐"));
    }

    /**
     * Scans only the laid-out rows of `recommend_rv`, matching `title_tv` text exactly. It clicks
     * the first match's `iv_delete` and settles; if no row matches, it throws an AssertionError.
     */
    private void addRecommended(String title) {
        ViewGroup list = (ViewGroup) host.find("recommend_rv");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(id("title_tv"))).getText().toString())) {
                row.findViewById(id("iv_delete")).performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("no recommended " + title);
    }

    private String firstTitle(String list) {
        // Row 0 is the first laid-out child, which is the first item only while the list is
        // scrolled to the top.
        View row = ((ViewGroup) host.find(list)).getChildAt(0);
        return ((TextView) row.findViewById(id("title_tv"))).getText().toString();
    }

    private int id(String name) {
        // Looks up an id by name in the app's package; `getIdentifier` returns 0 for an unknown
        // name.
        return host.app().getResources().getIdentifier(name, "id", host.app().getPackageName());
    }

    private List<String> tabs() {
        TabLayout t = (TabLayout) host.find("tabs");
        List<String> out = new ArrayList<>();
        // Keeps tab order; `String.valueOf` turns a tab without text into "null".
        for (int i = 0; i < t.getTabCount(); i++) out.add(String.valueOf(t.getTabAt(i).getText()));
        return out;
    }
}
