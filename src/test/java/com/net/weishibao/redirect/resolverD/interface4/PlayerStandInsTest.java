package com.net.weishibao.redirect.resolverD.interface4;

import static com.net.weishibao.redirect.resolverD.interface4.StandInSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gavin.videoplayer.player.VideoView;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.widget.controller.TikTokController;
import com.net.weishibao.widget.other.GiftHelper;
import com.net.weishibao.widget.render.TikTokRenderViewFactory;
import com.net.weishibao.widget.view.videoview.ExoVideoView;
import com.net.weishibao.widget.view.videoview.TikTokView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhangyf.gift.RewardLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.QSVideoView;

import java.time.Duration;
import java.util.Arrays;


/**
 * The player, SVGA and gift-row stand-ins under the app's classes: an episode list that goes on to the next
 * episode when one ends, the short-video cover that goes once the video plays, the gift rows of the app's gift
 * adapter, and a gift's SVGA effect played once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayerStandInsTest {

    private static final String EPISODE_1 = "http://127.0.0.1:9/video/ep1.mp4";
    private static final String EPISODE_2 = "http://127.0.0.1:9/video/ep2.mp4";

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Test
    public void episodeListPlaysTheNextEpisodeWhenOneEnds() {
        // the device's player: episode 1 lasts 1 s, episode 2 lasts 3 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                source.equals(DataSource.toDataSource(EPISODE_1)) ? 1000 : 3000, 100));
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DemoQSVideoView view = new DemoQSVideoView(a);
        a.setContentView(view);
        VideoPlay play = new VideoPlay(view, a);

        play.setVideoStart(EPISODE_1, 0, Arrays.asList(EPISODE_1, EPISODE_2), false);
        idleFor(500);
        assertEquals("prepared, then playing", QSVideoView.STATE_PLAYING, view.getCurrentState());
        assertEquals(0, play.number);

        idleFor(1000); // episode 1 ends
        assertEquals(1, play.number);
        idleFor(500);
        assertEquals("episode 2 plays", QSVideoView.STATE_PLAYING, view.getCurrentState());

        idleFor(3000); // episode 2, the last one, ends: nothing more to play
        assertEquals(1, play.number);
        assertEquals(QSVideoView.STATE_AUTO_COMPLETE, view.getCurrentState());
    }

    @Test
    public void shortVideoCoverGoesAwayOnceTheVideoPlays() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 200));
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as the short-video list builds its player and a row's overlay
        FrameLayout row = new FrameLayout(a);
        TikTokView overlay = new TikTokView(a);
        row.addView(overlay);
        a.setContentView(row);
        ExoVideoView player = new ExoVideoView(a);
        player.setLooping(true);
        player.setRenderViewFactory(TikTokRenderViewFactory.create());
        TikTokController controller = new TikTokController(a);
        player.setVideoController(controller);
        controller.addControlComponent(overlay, true);
        row.addView(player, 0);
        View cover = overlay.findViewById(R.id.cover);

        player.setUrl(EPISODE_1);
        player.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VideoView.STATE_PREPARING, player.getCurrentPlayState());
        assertEquals(View.VISIBLE, cover.getVisibility());

        idleFor(300);
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
        assertEquals(View.GONE, cover.getVisibility());
        player.pause();
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.iv_play).getVisibility());
        player.release();
    }

    @Test
    public void giftsShowInTheAppsRowsAndTheSameSendersGiftAddsToItsCombo() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout content = new LinearLayout(a);
        RewardLayout rows = new RewardLayout(a);
        SVGAImageView effect = new SVGAImageView(a);
        content.addView(rows);
        content.addView(effect);
        a.setContentView(content);
        new GiftHelper(a).initRewardLayout(rows, effect);

        rows.put(new SendGiftBean(1, 7, "小明", "玫瑰", null, null, 2000));
        assertEquals(1, rows.getChildCount());
        assertEquals("小明", text(rows.getChildAt(0), R.id.tv_user_name));
        assertEquals("送出 玫瑰", text(rows.getChildAt(0), R.id.tv_gift_name));
        assertEquals("x1", text(rows.getChildAt(0), R.id.tv_gift_amount));

        rows.put(new SendGiftBean(1, 7, "小明", "玫瑰", null, null, 2000));
        assertEquals("the same sender's same gift is a combo", 1, rows.getChildCount());
        assertEquals("x2", text(rows.getChildAt(0), R.id.tv_gift_amount));

        rows.put(new SendGiftBean(2, 7, "小红", "玫瑰", null, null, 2000));
        assertEquals("another sender gets a row", 2, rows.getChildCount());
        assertEquals("小红", text(rows.getChildAt(1), R.id.tv_user_name));
    }

    @Test
    public void giftEffectIsFetchedPlayedOnceAndHidden() throws Exception {
        try (StandInSupport.Server server = new StandInSupport.Server(
                r -> new StandInSupport.Reply(200, new byte[]{1, 2, 3, 4, 5, 6, 7, 8}))) {
            FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            LinearLayout content = new LinearLayout(a);
            RewardLayout rows = new RewardLayout(a);
            SVGAImageView effect = new SVGAImageView(a);
            effect.setVisibility(View.GONE);
            content.addView(rows);
            content.addView(effect);
            a.setContentView(content);
            new GiftHelper(a).initRewardLayout(rows, effect);

            SendGiftBean gift = new SendGiftBean(1, 9, "小明", "火箭", null, null, 2000);
            gift.setSvga(server.base() + "/gift/rocket.svga");
            rows.put(gift);
            assertEquals(View.VISIBLE, effect.getVisibility());
            until("the effect to be parsed and started", effect::isAnimating);
            assertEquals("/gift/rocket.svga", server.requests.get(0).path);

            idleFor(2500); // one loop of the effect
            assertFalse(effect.isAnimating());
            assertEquals(View.GONE, effect.getVisibility());
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
