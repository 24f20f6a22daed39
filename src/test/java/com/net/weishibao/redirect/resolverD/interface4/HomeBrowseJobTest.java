package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverA.uiface.Activiti_rencaiku;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverA.uiface.HomeFragment;
import com.net.weishibao.redirect.resolverA.uiface.HomePageSearchActivity01215;
import com.net.weishibao.redirect.resolverA.uiface.RenrenzhuanbofangActivity;
import com.net.weishibao.redirect.resolverA.uiface.ShouyegengduoActivity_New_01215;
import com.net.weishibao.redirect.resolverA.uiface.WebActivity_01215;
import com.net.weishibao.redirect.resolverA.uiface.Weizixun_search_Zong_01198;
import com.net.weishibao.widget.view.activity.HomeHorizontalListActivity;
import com.net.weishibao.widget.view.activity.HomeMenuListActivity;
import com.net.weishibao.widget.view.activity.LookAtCityActivity;
import com.net.weishibao.widget.view.activity.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * The home page's browse jobs: a section's "more" list, a recommended row's list, arranging the channel
 * menu (kept for the next start), searching everything, searching inside a channel, the city page and its search,
 * and promoting the app (the share menu).
 */
public class HomeBrowseJobTest extends AppTestBase {
    @Before
    public void start() {
        BrowseSteps.launch(host);
    }

    @Test
    public void aSectionsMoreListShowsAllItsRooms() {
        BrowseSteps.scrollTo(host, "theme_grre", "查看更多"); // the first section's footer: 正在直播
        host.tap("text:查看更多");
        assertTrue(host.current() instanceof ShouyegengduoActivity_New_01215);
        assertEquals("正在直播", BrowseSteps.texts(host, "nickname").get(0));
        for (String room : new String[] {"文化节现场直播", "深夜民谣电台", "宋词里的城市"}) {
            assertNotNull(room, host.find("text:" + room));
        }
    }

    @Test
    public void anAdVideoWithARedPacketOpensFromTheFeed() {
        assertNotNull(AwaitSteps.scrollToFind(host, "theme_grre", "text:老字号糕点铺开业")); // the section 看广告领红包
        host.tap("text:老字号糕点铺开业");
        assertTrue(host.current() instanceof RenrenzhuanbofangActivity);
    }

    @Test
    public void aRecommendedRowOpensItsList() {
        host.tap("iv_nominate"); // the first tile: 热门短视频 (seed/home.json nominate, seed/main_channels.json nominate_items)
        assertTrue(host.current() instanceof HomeHorizontalListActivity);
        assertNotNull(host.find("text:热门短视频"));
        assertNotNull(host.find("text:清晨的公园"));
        assertNotNull(host.find("text:夜市小吃"));
    }

    @Test
    public void arrangingTheMenuMovesAChannelAndSavesTheMenu() {
        StartPath.login(host);
        host.tap("linear_home_huishouye");
        host.tap("more_iv");
        assertTrue(host.current() instanceof HomeMenuListActivity);
        assertTrue(BrowseSteps.texts(host, "navigation_rv").contains("文创园"));
        assertTrue(BrowseSteps.texts(host, "recommend_rv").contains("人才库"));
        host.tap("edit_tv"); // 编辑
        BrowseSteps.tapIn(host, "recommend_rv", "人才库", "iv_delete");
        List<String> shown = BrowseSteps.texts(host, "navigation_rv");
        assertEquals("人才库", shown.get(shown.size() - 1));
        host.tap("edit_tv"); // 完成: saves both lists
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        host.tap("text:人才库"); // the moved channel opens from 我的菜单 at once
        assertTrue(host.current() instanceof Activiti_rencaiku);
        host.back();
        host.back();
        BrowseSteps.pick(host, "grid", "人才库"); // Home's grid has it now
        assertTrue(host.current() instanceof Activiti_rencaiku);

        host.closeAll(); // a new start (logged in from the saved login) keeps the menu
        BrowseSteps.launch(host);
        BrowseSteps.pick(host, "grid", "人才库");
        assertTrue(host.current() instanceof Activiti_rencaiku);
    }

    @Test
    public void searchingEverythingFindsTheArticle() {
        host.type("editText6", "剪纸");
        host.tap("sousuo");
        assertTrue(host.current() instanceof HomePageSearchActivity01215);
        assertNotNull(host.find("text:剪纸里的年味")); // the 文章 tab
    }

    /** The same search made again, so each tab has its first page again: its rows keep one spacing. */
    @Test
    public void searchingAgainKeepsEachResultListSpacedOnce() {
        host.type("editText6", "剪纸");
        host.tap("sousuo");
        host.tap("sousuo"); // the results page's own 搜索
        int lists = 0;
        for (Fragment tab : ((HomePageSearchActivity01215) host.current()).getSupportFragmentManager().getFragments()) {
            if (tab.getView() == null) continue;
            RecyclerView rows = tab.getView().findViewById(R.id.mygridView);
            assertEquals(tab.toString(), 1, rows.getItemDecorationCount());
            lists++;
        }
        assertEquals(5, lists); // 用户, 文章, 教育, 影院, 直播
    }

    @Test
    public void aPortalsSearchFindsInsideItsChannel() {
        BrowseSteps.openChannel(host, "文化圈");
        host.type("edit_text", "博物馆");
        host.tap("whqsearchimg");
        assertTrue(host.current() instanceof Weizixun_search_Zong_01198);
        assertNotNull(host.find("text:博物馆夜游指南"));
    }

    @Test
    public void aPortalsSearchPagesOnAfterAPageThatFailedToLoad() {
        addArticles("博物馆的一天", 10); // with 博物馆夜游指南 (the oldest), two pages of results
        BrowseSteps.openChannel(host, "文化圈");
        host.type("edit_text", "博物馆");
        host.tap("whqsearchimg");
        AppHost.offline(() -> {
            for (int i = 0; i < 5 && host.find("lv1") != null; i++) swipeUp(host.find("lv1")); // the second page fails
        });
        addArticles("博物馆的一天", 10); // the server is back, from its seed
        host.tap("sousuo"); // the same search again: the first page
        for (int i = 0; i < 5 && host.find("text:博物馆夜游指南") == null; i++) swipeUp(host.find("lv1"));
        assertNotNull(host.find("text:博物馆夜游指南")); // the second page came
        AppHost.offline(() -> { }); // the server starts again from its seed, without the articles added here
    }

    @Test
    public void searchingTheCityFindsWhatHoldsTheWord() {
        host.tap("diqutext");
        host.tap("text:确定"); // 北京市
        BrowseSteps.pick(host, "grid", "北京市");
        host.tap("search_iv");
        assertTrue(host.current() instanceof SearchResultActivity);
        host.type("edit_text", "木雕");
        host.tap("sousuo");
        assertNull(host.find("text:剪纸里的年味"));
        host.type("edit_text", "年味");
        host.tap("sousuo");
        assertNotNull(host.find("text:剪纸里的年味"));
    }

    @Test
    public void theCityPageShowsThePickedCitysArticles() {
        StartPath.login(host); // a personal page is asked for with the viewer
        host.tap("linear_home_huishouye");
        host.tap("diqutext");
        host.tap("text:确定"); // the picker's first province and city: 北京市
        BrowseSteps.pick(host, "grid", "北京市"); // the grid's first cell now names the city
        assertTrue(host.current() instanceof LookAtCityActivity);
        assertEquals("北京市", BrowseSteps.texts(host, "tv_title").get(0));
        assertNotNull(host.find("text:剪纸里的年味"));
        AwaitSteps.tapTab(host, "直播"); // the tabs are the kinds the page asks for, in its order
        assertNotNull(AwaitSteps.await(host, "text:文化节现场直播"));
        WidgetScreenSteps.tab(host, "人才"); // the city's talent, whose row opens his personal page
        host.touch("text:文艺工作者老周");
        assertEquals("文艺工作者老周的家", host.text("nickname2"));
    }

    @Test
    public void promotingTheAppOpensTheSharePanel() {
        StartPath.login(host);
        host.tap("linear_home_huishouye");
        host.tap("syshareimg");
        host.touch("text:推广赚钱"); // the menu closes, then the share panel opens over the tapped item
        host.tap("weixinhaoyou");
        assertTrue(AwaitSteps.awaitToast(host, "分享取消")); // the share came back cancelled
    }

    @Test
    public void theShareMenuOpenedAgainOpensTheHelpCentreOnce() {
        StartPath.login(host);
        host.tap("linear_home_huishouye");
        host.tap("syshareimg");
        host.back(); // the menu closes unused
        host.tap("syshareimg");
        host.touch("text:帮助中心");
        assertTrue(host.current() instanceof WebActivity_01215);
        host.back(); // one help page was opened: back is home
        assertTrue(host.current() instanceof HomeActivity);
    }

    @Test
    public void aNewStartLeavesOneTextAdTickerTurning() throws InterruptedException {
        Thread.sleep(4500); // the tickers of screens an earlier case closed wake once more
        int turning = textAdTickers(); // this start's ticker, with those of the screens earlier cases left open
        assertTrue(turning > 0);
        host.closeAll();
        BrowseSteps.launch(host);
        Thread.sleep(4500); // the closed home's ticker wakes once more
        assertEquals(turning, textAdTickers());
    }

    /** Threads turning a home page's text ads (sleeping in HomeFragment's ticker between two texts). */
    private static int textAdTickers() {
        int n = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement e : stack) {
                if (e.getClassName().startsWith(HomeFragment.class.getName() + "$") && e.getMethodName().equals("run")) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    /** Publishes articles titled "title N" as user 1. */
    private static void addArticles(String title, int count) {
        for (int i = 1; i <= count; i++) {
            String data = "{\"user_id\":\"1\",\"article_title\":\"" + title + " " + i + "\",\"is_draft\":\"0\",\"article_content\":[]}";
            try {
                WidgetScreenSteps.ask("uiface/ArticleDataSub?type=add&data=" + URLEncoder.encode(data, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A finger swipes the list up from near its bottom to near its top and lets go. */
    private void swipeUp(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float from = at[1] + v.getHeight() * 0.9f;
        float to = at[1] + v.getHeight() * 0.1f;
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, x, to, 0));
        host.settle();
    }
}
