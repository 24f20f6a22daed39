package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.net.weishibao.classroot.lzl.VideoActivity;

import org.junit.Before;
import org.junit.Test;

/**
 * Watching a media account's video (the media page's video tab opens it): the player with the backend's title and
 * label, the chat where the viewer comments, the video's introduction and the account's channel details; sharing it.
 */
public class MediaVideoJobTest extends AppTestBase {
    @Before
    public void loggedIn() {
        host.launch();
        StartPath.login(host);
    }

    /** What the media page's video tab (meitixiangqing_shipin_01215) puts in the intent for a video row. */
    static Activity openMediaVideo(AppHost host) {
        return host.start(new Intent(host.app(), VideoActivity.class)
                .putExtra("micro_name", "城市文化节开幕式")
                .putExtra("video_url", AppHost.backend().baseUrl() + "files/mv61.mp4")
                .putExtra("micro_photo", AppHost.backend().baseUrl() + "img/imgheadpic/mv61.png")
                .putExtra("partner", "城市文化台")
                .putExtra("micro_explain", "文化节开幕式全程回放。")
                .putExtra("label", "文化节期间每晚八点直播回看")
                .putExtra("copyright", "城市文化台")
                .putExtra("shipinId", "61")
                .putExtra("media_id", "1")
                .putExtra("user_id", "2")
                .putExtra("action", "UPDATE_MEDIA_VIDEO"));
    }

    @Test
    public void theVideoPlaysWithChatIntroAndChannelDetails() {
        assertTrue(openMediaVideo(host) instanceof VideoActivity);
        assertEquals("城市文化节开幕式", host.text("team1")); // media_video_details
        assertEquals("文化节期间每晚八点直播回看", host.text("xuanchuanguanggao"));
        WebView intro = host.current().findViewById(R.id.webView); // 内容简介
        assertTrue(P6Steps.loaded(intro, "p1=meiti_video_synopsis&p2=61"));
        assertNotNull(P6Steps.await(host, "text:城市文化台：城市文化资讯与活动直播，每天带你看城市里的文化活动。")); // 频道详情

        host.tap("tv_send_msg"); // 聊天互动: the comment editor
        host.type("comment_et", "开幕式真精彩");
        host.tap("send_comment_iv");
        assertNotNull(P6Steps.await(host, "text:开幕式真精彩"));
    }

    @Test
    public void sharingTheVideoEndsCancelled() {
        openMediaVideo(host);
        host.tap("share");
        host.tap("weixinhaoyou");
        assertTrue(P6Steps.awaitToast(host, "分享取消")); // the share came back cancelled
    }
}
