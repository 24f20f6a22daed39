/*
 * Feeds hand-built JSON arrays to the short-video search parser and checks the Page it returns. A
 * one-video array closed by a page element yields page number 1 and that video. The same array
 * with one video key removed yields a Page whose list is null.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The short-video search parser (HelpManage_01182A.weishipinsousuo): a paged array whose last element is the page;
 * the search screen builds its list only for page 1, so pagenum has to be the page number.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpManage01182ARulesTest {
    private final HelpManage_01182A parser = new HelpManage_01182A();

    /**
     * One complete video object, every value given as a string. The second test removes its
     * signature pair together with the trailing comma, so the JSON stays well formed.
     */
    private static final String VIDEO = "{\"videoname\":\"夜市小吃\",\"likenumber\":\"0\",\"uploadtheaddress\":\"u\",\"nickname\":\"n\","
            + "\"userid\":\"2\",\"userphoto\":\"p\",\"trafficnumber\":\"120\",\"id\":\"3\",\"sharenumber\":\"5\",\"videoexplain\":\"e\","
            + "\"videoduration\":\"22\",\"videoprice\":\"0\",\"ispay\":\"0\",\"videotype\":\"\",\"videoid\":\"v\",\"signature\":\"s\","
            + "\"video_photo\":\"c\"}";

    @Test
    public void theLastElementIsThePage() {
        Page page = parser.weishipinsousuo("[" + VIDEO + ",{\"totlePage\":1,\"current\":1,\"pagenum\":1,\"totle\":1}]");
        assertEquals(1, page.getPageNo());
        assertEquals(1, page.getList().size());
        assertEquals("夜市小吃", ((Member_01182A) page.getList().get(0)).getVideoname());
    }

    @Test
    public void aVideoMissingAKeyLeavesThePageWithoutAList() {
        // Only the signature key is removed, yet the whole list comes back null rather than empty,
        // so one incomplete video leaves the page with no rows at all.
        Page page = parser.weishipinsousuo("[" + VIDEO.replace("\"signature\":\"s\",", "")
                + ",{\"totlePage\":1,\"current\":1,\"pagenum\":1,\"totle\":1}]");
        assertNull(page.getList());
    }
}
