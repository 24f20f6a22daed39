package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import com.net.weishibao.classroot.lzl.VideoActivity;
import com.net.weishibao.redirect.resolverA.uiface.MediaPersonalDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Watching a media account's video (媒体圈 → an account → its 视频 tab): the player with the backend's title and
 * label, the chat where the viewer comments, the video's introduction and the account's channel details; sharing it.
 */
public class MediaVideoJobTest extends AppTestBase {
    @Before
    public void loggedIn() {
        host.launch();
        StartPath.login(host);
    }

    /**
     * From Home, as a viewer: 媒体圈 → the account 城市文化台 (its page: MediaPersonalDetailsActivity) → its 视频 tab →
     * the video. The owner (user 2) shows the 视频 tab on his page first (his saved menu, as 菜单管理 saves it).
     */
    static Activity openMediaVideo(AppHost host) {
        showVideoTab();
        BrowseSteps.openChannel(host, "媒体圈");
        host.tap("text:城市文化台");
        assertTrue(host.current() instanceof MediaPersonalDetailsActivity);
        WidgetScreenSteps.tab(host, "视频");
        host.touch("text:城市文化节开幕式");
        return host.current();
    }

    /** The owner (user 2) shows the 视频 tab on his page, as 菜单管理 saves it. */
    static void showVideoTab() {
        MeSideSteps.backend("uiface/PhoneMenuManage", "type", "saveMenu",
                "data", "{\"user_id\":\"2\",\"menu_type\":\"2\",\"show\":[\"简介\",\"视频\"],\"hide\":[]}");
    }

    @Test
    public void theVideoPlaysWithChatIntroAndChannelDetails() {
        assertTrue(openMediaVideo(host) instanceof VideoActivity);
        assertEquals("城市文化节开幕式", host.text("team1")); // media_video_details
        assertEquals("文化节期间每晚八点直播回看", host.text("xuanchuanguanggao"));
        WebView intro = host.current().findViewById(R.id.webView); // 内容简介
        assertTrue(AwaitSteps.loaded(intro, "p1=meiti_video_synopsis&p2=61"));
        assertNotNull(AwaitSteps.await(host, "text:城市文化台：城市文化资讯与活动直播，每天带你看城市里的文化活动。")); // 频道详情

        host.tap("tv_send_msg"); // 聊天互动: the comment editor
        host.type("comment_et", "开幕式真精彩");
        host.tap("send_comment_iv");
        assertNotNull(AwaitSteps.await(host, "text:开幕式真精彩"));
    }

    @Test
    public void theIntroKeepsItsVideoWhenTheScreenIsRecreated() {
        Activity shown = openMediaVideo(host);
        ActivityController<VideoActivity> again = Robolectric.buildActivity(VideoActivity.class, shown.getIntent()).setup();
        again.recreate(); // the screen is turned: the fragment manager makes its tabs anew
        WebView intro = again.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":1").getView().findViewById(R.id.webView);
        assertTrue(AwaitSteps.loaded(intro, "p1=meiti_video_synopsis&p2=61"));
    }

    @Test
    public void sharingTheVideoEndsCancelled() {
        openMediaVideo(host);
        host.tap("share");
        host.tap("weixinhaoyou");
        assertTrue(AwaitSteps.awaitToast(host, "分享取消")); // the share came back cancelled
    }
}
