/*
 * Builds full live-room elements with the room helper and section footers by hand, passes them to
 * formToJson and bofangliebiao_2, and checks the resulting rows or beans. The feed tests show both
 * how a footer takes its name from the rooms before it and how a footer missing a key cuts the
 * feed short. The recommendation test shows that dropping a single required key empties the whole
 * result.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_tuijian;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The rules of the HelpManager_01206A parsers: the home feed (formToJson) opens each section with a title row when
 * a new section name comes, and a section footer (isguanggaohead 2) carries the section's datatype, list id and
 * the name of the section it closes, which the "查看更多" screen shows; the player's recommendations need every key.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpManager01206ARulesTest {
    private final HelpManager_01206A parser = new HelpManager_01206A();

    /**
     * Every room shares showname 正在直播 and datatype 7, so consecutive rooms form one section with a
     * single title row; only id and title vary.
     */
    private static String room(String id, String title) {
        return "{\"isguanggaohead\":0,\"showname\":\"正在直播\",\"datatype\":7,\"modeltype\":4,\"id\":\"" + id + "\",\"time\":\"t\","
                + "\"title\":\"" + title + "\",\"likenumber\":1,\"introduce\":\"i\",\"commentnumber\":0,\"trafficnumber\":3,"
                + "\"photo\":\"p\",\"chatroom_id\":\"\",\"plug_flow_addr\":\"\",\"room_type\":\"0\",\"room_money\":\"0\",\"user_id\":\"2\","
                + "\"own_photo\":\"\",\"nickname\":\"n\",\"user_photo\":\"u\",\"type\":\"1\",\"heng_shu\":\"0\",\"width\":\"1\","
                + "\"height\":\"1\",\"width_out\":\"1\",\"height_out\":\"1\",\"bit_rate\":\"1\",\"frame_rate\":\"1\",\"room_id\":\"\","
                + "\"home_id\":\"0\",\"activity_id\":\"\",\"is_live\":\"1\",\"channel_id\":\"11\"}";
    }

    @Test
    public void aSectionStartsWithItsTitleAndItsFooterNamesIt() {
        String footer = "{\"isguanggaohead\":2,\"datatype\":7,\"modeltype\":4,\"home_id\":\"0\",\"activity_id\":\"\"}";
        List<Member_01215A> rows = parser.formToJson("[" + room("1", "文化节现场直播") + "," + room("2", "深夜民谣电台") + "," + footer + "]");
        // The rows are a title row (isguanggaohead 3) built from the first room's showname, then
        // the two rooms, then the footer. The footer's moreTitle 正在直播 comes from the rooms, since
        // the footer JSON has no showname.
        assertEquals(4, rows.size()); // title, two rooms, footer
        assertEquals(3, rows.get(0).getIsguanggaohead());
        assertEquals("正在直播", rows.get(0).getShowname());
        assertEquals("深夜民谣电台", rows.get(2).getTitle());
        Member_01215A more = rows.get(3);
        assertEquals(2, more.getIsguanggaohead());
        assertEquals(7, more.getDatatype());
        assertEquals("0", more.getHome_id());
        assertEquals("正在直播", more.getMoreTitle());
    }

    @Test
    public void aFooterWithoutItsActivityIdEndsTheFeed() {
        // This is the same footer minus activity_id. The expected 2 rows are the title and the
        // first room, so both the footer and the room after it are lost.
        String footer = "{\"isguanggaohead\":2,\"datatype\":7,\"modeltype\":4,\"home_id\":\"0\"}";
        List<Member_01215A> rows = parser.formToJson("[" + room("1", "文化节现场直播") + "," + footer + "," + room("2", "深夜民谣电台") + "]");
        assertEquals(2, rows.size());
    }

    @Test
    public void recommendationsNeedEveryKey() {
        String keys = "micro_duration director_name like_number certification_of_copyright poor_evaluation is_pay micro_id "
                + "is_delete city_id id share_number micro_name first_level_id partner user_id origin_time audit_no_reason "
                + "micro_type actor_name micro_price label copyright micro_explain channel_id micro_photo origin_state "
                + "traffic_number scriptwriter_name is_recommend audit_time release_time free_time";
        StringBuilder full = new StringBuilder("{");
        for (String k : keys.split(" ")) full.append('"').append(k).append("\":\"").append(k.equals("micro_name") ? "归途" : "0").append("\",");
        // Drops the comma after the last pair so the object is valid JSON.
        full.setLength(full.length() - 1);
        full.append('}');
        List<Bean_weijiaoyu_tuijian> ok = parser.bofangliebiao_2("[" + full + "]");
        assertEquals("归途", ok.get(0).getMicroName());
        // Renaming free_time to x removes just that one key. The expected result is an empty list
        // rather than a bean with a blank field.
        assertTrue(parser.bofangliebiao_2("[" + full.toString().replace("\"free_time\":\"0\"", "\"x\":\"0\"") + "]").isEmpty());
    }
}
