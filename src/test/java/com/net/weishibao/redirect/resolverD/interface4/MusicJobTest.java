/*
 * Tests the song picker XuanzeYinyue and its search screen, logged in as ME with the picker
 * started straight from an intent. startedServices drains Robolectric's record of started services
 * to show that the preview service was launched. playing reads that service's static MediaPlayer
 * by reflection and compares its recorded data source with a song address. A picked song must
 * reach Util's shared music name and come back with result code 1.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;

import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.redirect.resolverA.uiface.Activity_Sousuoyinyue;
import com.net.weishibao.redirect.resolverA.uiface.Service_wenhuaquan_musicPlay;
import com.net.weishibao.redirect.resolverA.uiface.XuanzeYinyue;

import org.junit.Test;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** Picking the background music of an article: XuanzeYinyue with its preview service, and its search. */
public class MusicJobTest extends AppTestBase {
    private List<String> startedServices() {
        List<String> names = new java.util.ArrayList<>();
        // Each getNextStartedService call removes the intent it returns, so the loop empties the
        // queue; intents without a component are skipped.
        for (android.content.Intent i; (i = shadowOf(host.app()).getNextStartedService()) != null; ) {
            if (i.getComponent() != null) names.add(i.getComponent().getClassName());
        }
        return names;
    }

    /** Whether the music service's player (its static one) is playing this address. */
    private static boolean playing(String address) throws Exception {
        java.lang.reflect.Field f = Service_wenhuaquan_musicPlay.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        // The field is static, so get(null) reads it; a null player means nothing was played and
        // counts as not playing.
        MediaPlayer p = (MediaPlayer) f.get(null);
        // toDataSource wraps the address so it compares equal to what the shadow recorded when the
        // player's data source was set.
        return p != null && p.isPlaying() && DataSource.toDataSource(address).equals(shadowOf(p).getDataSource());
    }

    @Test
    public void pickingASongPreviewsItAndHandsItToTheEditor() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        // what the article editor (NewCeshi → 音乐) starts
        Activity picker = host.start(MeSideSteps.screen(host, XuanzeYinyue.class).putExtra("isShowLocal", false));
        assertTrue(picker instanceof XuanzeYinyue);
        assertTrue(startedServices().contains(Service_wenhuaquan_musicPlay.class.getName()));
        List<String> songs = MeSideSteps.texts(host, "viewpager_yinyue", "tv_name");
        // At least two songs, so that the first is a real choice; the list's text is the failure
        // message.
        assertTrue(songs.toString(), songs.size() >= 2);

        host.tap("img_bofangzhuangtai"); // preview the first song of the first type
        assertEquals(songs.get(0), Util.getInstance().getMusicName());
        host.tap("tv_tijiao");

        // Either state passes, since the picker may still be finishing or already destroyed when
        // checked.
        assertTrue(picker.isFinishing() || picker.isDestroyed());
        assertEquals(1, shadowOf(picker).getResultCode());
    }

    @Test
    public void searchingTheLibraryFromASuggestionFindsTheSongAndPlaysIt() throws Exception {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.start(MeSideSteps.screen(host, XuanzeYinyue.class).putExtra("isShowLocal", false)); // as above
        host.tap("linear_click"); // search
        assertTrue(host.current() instanceof Activity_Sousuoyinyue);
        host.tap("text:晚风"); // a suggestion (the newest songs)
        assertEquals(java.util.Arrays.asList("晚风"), MeSideSteps.texts(host, "list_sousuoyinyue", "tv_name"));
        // Built from the test backend's base URL. playing must be false before the tap, so the
        // true after it comes from the found song.
        String song = AppHost.backend().baseUrl() + "files/silence.mp3"; // the seed's address of 晚风
        assertFalse(playing(song));
        WidgetScreenSteps.tapItem(host, "tv_name"); // the found song plays
        assertTrue(playing(song));
    }
}
