package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.NumberPicker;

import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.redirect.resolverA.uiface.Zhibojian_erji_zong_Activity_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weijiangtang_liveroom_build_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weijiangtang_liveroom_build_set_01198;
import com.net.weishibao.redirect.resolverA.uiface.weizhibo_more_01152;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Browsing live rooms: the live tab's 推荐 / 最新 / 最热 pages, its 分类 panel leading to a category's
 * rooms (weizhibo_more_01152), a portal category leading to that category's live rooms and people
 * (Zhibojian_erji_zong_Activity_01215); and building a lecture room (Weijiangtang_liveroom_build_01198 → _set).
 */
public class LiveTabJobTest extends AppTestBase {
    @Before
    public void start() {
        BrowseSteps.launch(host);
    }

    @Test
    public void theLiveTabsPagesListTheRooms() {
        host.tap("linear_home_weizhibo");
        ViewPager pages = (ViewPager) host.find("vpager_four");
        host.tap("zuixin"); // 最新
        assertEquals(1, pages.getCurrentItem());
        host.tap("zuire"); // 最热
        assertEquals(2, pages.getCurrentItem());
        host.tap("tuijian"); // back to 推荐
        assertEquals(0, pages.getCurrentItem());
        BrowseSteps.scrollTo(host, "theme_grre", "宋词里的城市"); // a lecture room of seed/main_channels.json
    }

    @Test
    public void aCategoryOfTheLiveTabListsItsRooms() {
        StartPath.login(host);
        host.tap("linear_home_weizhibo");
        host.tap("classify"); // 分类
        BrowseSteps.pick(host, "讲座");
        assertTrue(host.current() instanceof weizhibo_more_01152);
        assertNotNull(host.find("text:城市文化台")); // the anchor of the category's room
    }

    @Test
    public void aPortalCategoryShowsItsLiveRoomsAndPeople() {
        StartPath.login(host); // the portal's categories are asked for with the user's id
        BrowseSteps.openChannel(host, "文创园");
        BrowseSteps.pick(host, "caidan", "手作文创");
        assertTrue(host.current() instanceof Zhibojian_erji_zong_Activity_01215);
        assertNotNull(host.find("text:直播栏目"));
        assertNotNull(host.find("text:手作直播间"));
        assertNotNull(host.find("text:认证行业：手作文创"));
    }

    @Test
    public void aLectureRoomIsBuiltWithCoverTopicAndSpeaker() {
        host.grantPermissions(true);
        StartPath.login(host);
        BrowseSteps.photo(host, "room.png");
        // as 微讲堂 starts it once its room is created (TrainingActivity, message 370); nothing in the app sends the
        // create request that leads there, so the screen is started with that intent
        host.start(new Intent(host.app(), Weijiangtang_liveroom_build_01198.class).putExtra("live_id", "1")
                .putExtra("living_address", "北京市").putExtra("channelID", "7").putExtra("GSDPE", ""));
        assertNotNull(host.find("text:人文讲座")); // the lecture categories (seed/main_channels.json second_levels of 7)
        host.tap("live_cover");
        BrowseSteps.tapKind(host, "Cell", 1); // the cover, cropped and uploaded
        host.type("live_topic", "宋词里的城市");
        host.type("edit3", "城市文化台主持人");
        host.tap("next"); // 下一步
        assertTrue(host.current() instanceof Weijiangtang_liveroom_build_set_01198);
        host.tap("submit"); // 创建直播间, a public room
        assertEquals("创建成功,进入直播间!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLectureRoomsStartTimeIsPicked() {
        host.grantPermissions(true);
        StartPath.login(host);
        host.start(new Intent(host.app(), Weijiangtang_liveroom_build_01198.class).putExtra("live_id", "1")
                .putExtra("living_address", "北京市").putExtra("channelID", "7").putExtra("GSDPE", ""));
        host.tap("time_select"); // 开始时间: the time wheels
        ((NumberPicker) host.find("year_wheel")).setValue(2026);
        host.tap("tv_sure");
        assertEquals("2026-01-01 00:00", host.text("time_select"));
    }
}
