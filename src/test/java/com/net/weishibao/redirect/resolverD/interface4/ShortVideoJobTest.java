/*
 * Each test starts logged in on the short-video feed and checks what a viewer's action leaves
 * behind, on screen and, where it counts, in backend replies read through WidgetScreenSteps.ask.
 * The paid-gift case switches user, and the city case launches a second AppHost after setting the
 * device location. The paid unlock calls the feed fragment's password popup directly.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.widget.view.fragment.MicroVideoListFragment4;

import org.junit.Before;
import org.junit.Test;

/**
 * Tab 4, the short-video feed (MicroVideoListFragment4): swipe, like, comment (CommentBottomPopup), follow, gift,
 * share, report, a paid unlock, and the 同城 tab of the city the device is in.
 */
public class ShortVideoJobTest extends AppTestBase {
    @Before
    public void feed() {
        WidgetScreenSteps.launchLoggedIn(host);
        host.tap("linear_home_weishipin");
    }

    @Test
    public void swipeLikeAndCommentOnAVideo() {
        assertEquals("清晨的公园", host.text("signature"));
        // The count is read before tapping, so likeCount must hold plain digits: e.g. 12 before
        // the tap must read 13 after.
        String likes = host.text("likeCount");
        host.tap("likeCount");
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), host.text("likeCount"));

        host.tap("visitCount");
        assertNotNull(host.find("text:空气真好，想去晨练")); // seed comment on video 1
        host.tap("comment_tv");
        host.type("comment_et", "拍得真好");
        host.tap("send_comment_iv");
        assertNotNull(host.find("text:拍得真好"));
        // The new comment is also looked up in the backend's short-video comment list, so a
        // comment shown only on screen would not pass.
        assertTrue(WidgetScreenSteps.ask("uiface/qqa?p1=shortVideoCommentList&p2=1&p3=1&p4=1").contains("拍得真好"));
        host.back();

        RecyclerView list = (RecyclerView) host.find("recyclerView");
        list.smoothScrollToPosition(1);
        // settle lets the smooth scroll finish; position 1 as the first visible item means the
        // feed moved on by exactly one video.
        host.settle();
        assertEquals(1, ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void followTheAuthorOfTheNewestVideo() {
        // user 3 (音乐人小李) posted the newest video; start from not following him
        if (WidgetScreenSteps.ask("uiface/memberA01165?mode2=attention_01165&param0=1&param1=3&param2=0").contains("\"1\"")) {
            // When the reply to the attention request holds "1", the same request is sent once
            // more, so the test begins from the +关注 state asserted below.
            WidgetScreenSteps.ask("uiface/memberA01165?mode2=attention_01165&param0=1&param1=3&param2=0");
        }
        WidgetScreenSteps.tab(host, "最新");
        TextView follow = (TextView) host.find("onlineText");
        assertEquals("+关注", follow.getText().toString());
        host.tap("onlineText");
        assertEquals("关注成功", AppHost.lastToast());
        assertTrue(WidgetScreenSteps.ask("uiface/qqa?p1=isUserFollow&param0=1&param1=3").contains("\"state\":\"1\""));
    }

    @Test
    public void aGiftWithAnEmptyBalanceAsksForARecharge() {
        host.tap("gift");
        assertNotNull(host.find("text:鲜花"));
        WidgetScreenSteps.tapItem(host, "text:鲜花");
        assertNotNull(host.find("text:余额不足，请充值哦。"));
    }

    @Test
    public void aGiftIsPaidFromTheBalance() {
        host.closeAll(); // another viewer, with a balance: user 46 (300, seed/my_side.json)
        StartPath.loggedOut();
        MeSideSteps.loggedInAs(host, "13800138046");
        host.tap("linear_home_weishipin");
        host.tap("gift");
        WidgetScreenSteps.tapItem(host, "text:鲜花"); // 1
        assertEquals("余额：299", host.text("yue"));
        host.back();
        host.tap("gift"); // the popup asks the backend for the balance again
        // The same 299 after reopening shows the deduction was kept by the backend, not only drawn
        // in the first popup.
        assertEquals("余额：299", host.text("yue"));
    }

    @Test
    public void shareIsCancelledAndAReportIsTakenOnce() {
        host.tap("TransCount");
        host.tap("weixinhaoyou");
        assertEquals("分享取消", AppHost.lastToast());

        host.tap("iv_report");
        host.tap("t1");
        host.tap("iv_report");
        host.tap("t1");
        // The second report with the same reason gets this toast; the expected text keeps its
        // leading space exactly.
        assertEquals(" 不可重复举报！", AppHost.lastToast());
    }

    @Test
    public void unlockingAPaidVideoIsNotPaid() {
        MicroVideoListFragment4 feed = null;
        for (androidx.fragment.app.Fragment f : ((HomeActivity) host.current()).getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                // The feed fragment sits in the child fragment manager of one of HomeActivity's
                // fragments; the feed == null check keeps the first one found.
                if (c instanceof MicroVideoListFragment4 && feed == null) feed = (MicroVideoListFragment4) c;
            }
        }
        assertNotNull(feed);
        feed.showPasswordPopup("666", "1", "3");
        host.settle();
        host.type("input_password", "123456");
        host.settle();
        assertEquals("支付失败", AppHost.lastToast());
        // The backend's paySearch reply must hold no "1" after the refused payment.
        assertFalse(WidgetScreenSteps.ask("uiface/qqa?p1=paySearch&p2=1&p3=1&p4=3").contains("\"1\""));
    }

    @Test
    public void theCityTabListsTheVideosOfTheCityTheDeviceIsIn() {
        DeviceLocation.set(31.2304, 121.4737, "上海市", "上海市", "黄浦区");
        shadowOf(host.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION); // allowed in the settings
        // A fresh AppHost is launched only after the location and permissions are in place, so the
        // reopened app has them from its start.
        AppHost reopened = new AppHost(); // the app is opened again, still logged in
        reopened.launch();
        reopened.tap("linear_home_weishipin");
        WidgetScreenSteps.tab(reopened, "同城");
        ViewPager pages = (ViewPager) reopened.find("viewPager");
        View shown = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            // A ViewPager keeps neighbouring pages as children; the shown one is the child whose
            // left edge equals the pager's scroll offset, e.g. with 1080-pixel pages and scrollX
            // 1080, the child at left 1080.
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) shown = pages.getChildAt(i);
        }
        assertEquals("江边日落", ((TextView) shown.findViewById(R.id.signature)).getText().toString()); // 上海市's newest
    }

    @Test
    public void deletingACommentTakesItsRepliesAndItsCount() {
        host.tap("visitCount");
        host.tap("comment_tv");
        host.type("comment_et", "这条会删掉");
        host.tap("send_comment_iv");
        // The count is taken after the comment is posted but before the reply, e.g. 5条评论 parses to
        // 5 and the last check expects 4条评论.
        int count = Integer.parseInt(host.text("comment_count_tv").replace("条评论", ""));
        host.touch("text:这条会删掉"); // 回复 it
        host.type("comment_et", "回复也跟着删");
        host.tap("send_comment_iv");
        RecyclerView comments = (RecyclerView) host.find("comment_rv");
        assertEquals(1, comments.getAdapter().getItemViewType(1)); // the reply, under the comment
        host.touch("tv_delete"); // the newest comment, the viewer's own, is first
        host.tap("text:确定");
        assertNull(host.find("text:这条会删掉"));
        assertEquals(0, comments.getAdapter().getItemViewType(0)); // the next comment, no reply or 展开 row left over
        assertEquals((count - 1) + "条评论", host.text("comment_count_tv"));
    }
}
