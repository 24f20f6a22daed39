/*
 * Opens the short-video search screen twice. Once it types 夜市 and checks the first result's name
 * and signature. Once it taps 夜市小吃 in the list shown before any query and checks that the player
 * opens on that row's page.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.redirect.resolverA.uiface.VideoPlay_01066;
import com.net.weishibao.redirect.resolverA.uiface.weishipin_search_01182;

import org.junit.Before;
import org.junit.Test;

/** Searching short videos: the 微视频 tab's search finds the videos whose name holds the text. */
public class ShortVideoSearchJobTest extends AppTestBase {
    @Before
    public void start() {
        BrowseSteps.launch(host);
    }

    @Test
    public void searchingFindsTheVideosByName() {
        host.tap("linear_home_weishipin");
        host.tap("search");
        assertTrue(host.current() instanceof weishipin_search_01182);
        host.type("edit_text", "夜市");
        host.tap("sousuo");
        assertEquals("夜市小吃", BrowseSteps.texts(host, "video_name").get(0));
        assertEquals("十块钱能吃什么", BrowseSteps.texts(host, "video_signature").get(0));
    }

    @Test
    public void tappingAResultPlaysThatVideo() {
        host.tap("linear_home_weishipin");
        host.tap("search");
        int row = 0;
        while (row < 10 && !"夜市小吃".equals(host.text("video_name#" + row))) row++;
        // The loop stops at the first of rows 0 to 9 named 夜市小吃; the check needs it found past row
        // 0, and that index, e.g. 3, is the page the player must open on.
        assertTrue(row > 0 && row < 10);
        host.tap("text:夜市小吃");
        assertTrue(host.current() instanceof VideoPlay_01066);
        assertEquals(row, ((ViewPager) host.find("viewpager")).getCurrentItem());
    }
}
