package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;

import com.net.weishibao.classroot.lzl.WatchTVVideoActivity;
import com.net.weishibao.widget.view.activity.WatchTVActivity;

import org.junit.Test;
import org.song.videoplayer.QSVideoView;

/**
 * Watching TV: Home's channel grid → 看电视 → the 央视/卫视/地方 tabs list the backend's channels (tv_channels) →
 * a channel plays with its quick-switch list and the relay statement.
 */
public class WatchTvJobTest extends AppTestBase {
    @Test
    public void aChannelFromTheTvTabsPlaysWithItsSwitchListAndStatement() {
        host.launch();
        AwaitSteps.tapItem(host, "text:看电视");
        assertTrue(host.current() instanceof WatchTVActivity);
        assertNotNull(AwaitSteps.await(host, "text:新闻频道")); // 央视 (type 0)
        assertNull(host.find("text:城市卫视"));
        AwaitSteps.tapTab(host, "卫视");
        assertNotNull(AwaitSteps.await(host, "text:城市卫视"));
        AwaitSteps.tapTab(host, "央视");

        host.touch("text:新闻频道");
        assertTrue(host.current() instanceof WatchTVVideoActivity);
        assertEquals("示例应用转播——新闻频道", host.text("team1"));
        assertTrue(((QSVideoView) host.find("qs")).getDuration() > 0); // the channel's stream opened
        assertEquals(View.GONE, host.current().findViewById(R.id.carousel_photo).getVisibility()); // no carousel
        // 快速换台: the channels of the same tab
        assertNotNull(AwaitSteps.await(host, "text:综艺频道"));
        // 转播声明: the statement page of the backend (agreement_H5, type 6)
        WebView statement = host.current().findViewById(R.id.webView);
        assertTrue(AwaitSteps.loaded(statement, "p1=agreement_H5&p2=6"));

        host.tap("text:综艺频道"); // switch the channel
        assertEquals("示例应用转播——综艺频道", host.text("team1"));
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.carousel_photo).getVisibility()); // its carousel
    }

    /** Back from the relay statement page, which covered the player long enough for it to be released, it plays again. */
    @Test
    public void theChannelPlaysOnAfterThePageOnTopIsClosed() {
        host.launch();
        AwaitSteps.tapItem(host, "text:看电视");
        assertNotNull(AwaitSteps.await(host, "text:新闻频道"));
        host.touch("text:新闻频道");
        QSVideoView player = (QSVideoView) host.find("qs");
        assertTrue(player.isPlaying());

        host.tap("shengming"); // the statement page covers the player
        assertFalse(host.current() instanceof WatchTVVideoActivity);
        host.back();
        assertTrue(host.current() instanceof WatchTVVideoActivity);
        assertTrue(player.getDuration() > 0); // its stream opened again, not left released
    }
}
