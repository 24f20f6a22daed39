package com.net.weishibao.redirect.resolverA.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The live category parser (HelpManage_01152.search_more, 分类 → 更多直播): an object of the rooms (roomlist) and
 * the page (yeshu); the page is read first, so a reply without it gives neither.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpManage01152RulesTest {
    private final HelpManage_01152 parser = new HelpManage_01152();

    private static final String ROOM = "{\"nickname\":\"城市文化台\",\"rank\":\"2\",\"anchor_img\":\"a\",\"pwd\":\"\",\"free_time\":\"0\","
            + "\"ticket_price\":\"0\",\"id\":\"3101\",\"studio_type\":\"公开\"}";

    @Test
    public void roomsComeWithTheirPage() {
        Page page = parser.search_more("{\"roomlist\":[" + ROOM + "],\"yeshu\":{\"totlePage\":1,\"current\":1,\"pagenum\":1,\"totle\":1}}");
        assertEquals(1, page.getTotlePage());
        assertEquals("城市文化台", ((Member_01152) page.getList().get(0)).getNickname());
        assertEquals("公开", ((Member_01152) page.getList().get(0)).getStudio_type());
    }

    @Test
    public void aReplyWithoutThePageGivesNoRooms() {
        assertNull(parser.search_more("{\"roomlist\":[" + ROOM + "]}").getList());
    }
}
