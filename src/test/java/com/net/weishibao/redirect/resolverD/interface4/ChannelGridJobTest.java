package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.LookAtTreasuresActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.net.weishibao.widget.view.activity.SearchResultActivity;
import com.net.weishibao.widget.view.activity.SkillActivity;

import org.junit.Before;
import org.junit.Test;

/**
 * Channel-grid screens of the widget folder that other tests leave: skills (menu id 17, SkillActivity) and 看探宝's
 * search (LookAtTreasuresActivity → SearchResultActivity). Both channels are hidden in the seeded grid: they start
 * with the intents the grid builds (no extras).
 */
public class ChannelGridJobTest extends AppTestBase {
    @Before
    public void loggedIn() {
        WidgetScreenSteps.launchLoggedIn(host);
    }

    @Test
    public void theSkillsChannelListsSkillsAndOpensTheirOwnersPage() {
        WidgetScreenSteps.open(host, SkillActivity.class);
        assertNotNull(host.find("text:吉他教学")); // user 3's skill (seed/orders_and_events.json)
        host.touch("text:音乐人小李");
        assertTrue(host.current() instanceof PersonaldetailsActivity);
        assertEquals("音乐人小李的家", host.text("nickname2"));
    }

    @Test
    public void searchingTreasuresFindsGoodsOfEveryKind() {
        WidgetScreenSteps.open(host, LookAtTreasuresActivity.class);
        host.tap("search_iv");
        assertTrue(host.current() instanceof SearchResultActivity);
        host.type("edit_text", "青花");
        host.tap("sousuo");
        host.touch("text:名称：青花瓷茶杯");
        assertTrue(host.current() instanceof GoodsDetailActivity);
        assertEquals("青花瓷茶杯", host.text("tv_goods_name"));
    }
}
