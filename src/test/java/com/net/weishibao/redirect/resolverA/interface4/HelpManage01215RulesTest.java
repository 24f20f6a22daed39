/*
 * Checks the HelpManage_01215 parsers, plus one HelpManage_01225 parser, by passing small JSON
 * arrays and reading back the rows or Page they return. Most arrays are built from the shared
 * HEADER, ARTICLE and FOOTER fragments, combined in different orders so that each test isolates
 * one rule. Those rules are row expansion, truncation on a missing key, a dropped banner, the
 * empty reply, the trailing page element and room parsing by datatype.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverA.getset.Bean_Shuhuayuan_home_guangg_01225;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The rules of the HelpManage_01215 parsers the portal, search and "more" screens rest on: a section header element
 * (isguanggaohead 1) becomes a banner row plus one title row per new section name, content rows need all their keys,
 * a footer (2) carries the section's id; paged arrays end with the page element, whose pagenum is the page shown.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpManage01215RulesTest {
    private final HelpManage_01215 parser = new HelpManage_01215();

    /**
     * The guanggao value is itself a JSON array encoded as a string, hence the escaped inner
     * quotes. The first test reads photo p.png back out of it, so the parser decodes it a second
     * time.
     */
    private static final String HEADER = "{\"isguanggaohead\":1,\"firstname\":\"非遗手艺\",\"guanggao\":\"[{\\\"id\\\":\\\"1\\\",\\\"photo\\\":\\\"p.png\\\"}]\"}";
    /**
     * ARTICLE gives id as a number. The channelFollow test rewrites it to the string "301" before
     * use, so the two parsers are fed the id in different forms.
     */
    private static final String ARTICLE = "{\"isguanggaohead\":0,\"article_authors\":\"a\",\"article_title\":\"剪纸\",\"article_type\":0,"
            + "\"background_music\":\"\",\"comment_number\":0,\"cover\":\"c\",\"id\":301,\"like_number\":5,\"modletype\":1,"
            + "\"music_name\":\"\",\"publish_time\":\"2024-05-21\",\"share_number\":0,\"traffic_number\":98,\"user_id\":2,"
            + "\"nickname\":\"n\",\"user_photo\":\"u\"}";
    private static final String FOOTER = "{\"isguanggaohead\":2,\"firstid\":101,\"firstname\":\"非遗手艺\"}";

    @Test
    public void aSectionHeaderGivesABannerRowAndOneTitleRowPerSectionName() {
        // Traced: HEADER gives a banner row (1) and a title row (3) because 非遗手艺 is new. ARTICLE
        // gives one row. The second HEADER gives a banner only, since the name repeats. FOOTER
        // gives a footer row (2). That makes 5.
        List<Wenhuaquanlist> rows = parser.home_page_one("[" + HEADER + "," + ARTICLE + "," + HEADER + "," + FOOTER + "]");
        // banner, title, article, banner (same section name: no second title), footer
        assertEquals(5, rows.size());
        assertEquals(1, rows.get(0).getIsguanggaohead());
        assertEquals("p.png", rows.get(0).getGuanggao().get(0).getPhoto());
        assertEquals(3, rows.get(1).getIsguanggaohead());
        assertEquals("非遗手艺", rows.get(1).getFirstname());
        assertEquals("剪纸", rows.get(2).getArticletitle());
        assertEquals(1, rows.get(3).getIsguanggaohead());
        assertEquals(2, rows.get(4).getIsguanggaohead());
        assertEquals(101, rows.get(4).getFirstid());
    }

    @Test
    public void aContentRowMissingAKeyEndsTheListThere() {
        // Without traffic_number the content row lacks one key. The expected 2 rows show that
        // parsing stops there: the footer after it is lost as well, while the rows parsed earlier
        // are kept.
        String broken = ARTICLE.replace("\"traffic_number\":98,", "");
        List<Wenhuaquanlist> rows = parser.home_page_one("[" + HEADER + "," + broken + "," + FOOTER + "]");
        assertEquals(2, rows.size()); // the banner and title rows parsed before it
    }

    @Test
    public void anEducationBannerWithoutASectionNameIsDropped() {
        String course = "{\"isguanggaohead\":0,\"id\":311,\"modletype\":1,\"micro_name\":\"楷书\",\"micro_photo\":\"m\","
                + "\"first_level_id\":\"2\",\"traffic_number\":1,\"comment_number\":0,\"like_number\":0}";
        // The banner element has no firstname, so home_page_tf yields neither a banner nor a title
        // row for it, and only the course row remains.
        List<Wenhuaquanlist> rows = parser.home_page_tf("[{\"isguanggaohead\":1,\"guanggao\":\"[]\"}," + course + "]");
        assertEquals(1, rows.size());
        assertEquals("楷书", rows.get(0).getMicro_name());
    }

    @Test
    public void aFailedRequestGivesAnEmptyPage() {
        // OkHttp.requestPostBySyn answers "" when the request fails (HTTP error, no connection)
        assertTrue(parser.home_page_one("").isEmpty());
        // Both parsers must return an empty list, not null, for an empty reply.
        assertTrue(parser.home_page_tf("").isEmpty());
    }

    @Test
    public void aPagedArrayEndsWithItsPageElement() {
        // Only the single article row, the totlePage of 3 and the page number of 2 are checked;
        // the totle of 21 is not.
        Page page = parser.channelFollow("[" + ARTICLE.replace("\"id\":301", "\"id\":\"301\"")
                + ",{\"totlePage\":3,\"current\":2,\"pagenum\":2,\"totle\":21}]");
        assertEquals(1, page.getList().size());
        assertEquals(3, page.getTotlePage());
        assertEquals(2, page.getPageNo()); // the followed tabs continue from this page number
        Member_01215A first = (Member_01215A) page.getList().get(0);
        assertEquals("剪纸", first.getArticle_title());
    }

    @Test
    public void aHomeSectionsMoreListParsesItsRoomsByTheSectionsDatatype() {
        String room = "{\"id\":\"1\",\"time\":\"t\",\"title\":\"文化节现场直播\",\"likenumber\":36,\"datatype\":7,\"introduce\":\"i\","
                + "\"commentnumber\":4,\"trafficnumber\":512,\"photo\":\"p\",\"chatroom_id\":\"\",\"plug_flow_addr\":\"\","
                + "\"room_type\":\"0\",\"room_money\":\"0\",\"user_id\":\"2\"}";
        // The second argument "7" is the section's datatype and matches the room's own datatype 7.
        // The trafficnumber of 512 is read back through getTrafficnumbera.
        Page page = parser.home_lanmu_more("[" + room + ",{\"totlePage\":1,\"current\":1,\"pagenum\":1,\"totle\":1}]", "7");
        assertEquals(1, page.getPageNo());
        assertEquals("文化节现场直播", ((Member_01215A) page.getList().get(0)).getTitle());
        assertEquals(512, ((Member_01215A) page.getList().get(0)).getTrafficnumbera());
    }

    @Test
    public void anAdOfTheArtAcademyHomeKeepsItsAuditDateAndStatusApart() {
        // HelpManage_01225, the art academy's parsers, has no rules test of its own
        String ad = "{\"ad_pic\":\"a.png\",\"ad_space_id\":\"1\",\"remark\":\"\",\"third_level\":\"\",\"order_no\":\"o1\","
                + "\"ad_video\":\"\",\"nick_name\":\"n\",\"remainder\":\"0\",\"ad_link\":\"l\",\"end_date\":\"2024-06-30\","
                + "\"ad_publisher\":\"p\",\"current_setmeal_id\":\"1\",\"user_id\":\"2\",\"is_count_hit\":\"0\",\"ad_description\":\"d\","
                + "\"hit_price\":\"0\",\"first_level\":\"\",\"audit\":\"1\",\"audit_date\":\"2024-05-21\",\"ad_title\":\"t\","
                + "\"red_packet\":\"0\",\"ispay\":\"1\",\"ad_type\":\"0\",\"audit_status\":\"2\",\"second_level\":\"\",\"mobile\":\"m\"}";
        // get(0) relies on the one-ad array giving exactly one bean. The two checks confirm that
        // audit_date and audit_status land in separate fields.
        Bean_Shuhuayuan_home_guangg_01225 bean = new HelpManage_01225().shuhuayuan_home_guang("[" + ad + "]").get(0);
        assertEquals("2024-05-21", bean.getAudit_date());
        assertEquals("2", bean.getAudit_status());
    }
}
