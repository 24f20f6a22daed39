package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.uiface.ActivityLogin;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_01152;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.widget.view.fragment.FragmentPersonalNew;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start: launcher → Splash → Home with its five tabs, on the backend stand-in's data. */
public class StartJobTest extends AppTestBase {
    @Test
    public void launcherSettlesOnHomeShowingTheBackendsHomePage() {
        assertTrue(host.launch() instanceof HomeActivity);
        // channel grid, feed section and the live room it points at: seed/home.json channels, home_feed; content.json
        assertEquals(Arrays.asList("文化圈", "微教育", "微资讯", "人才库", "微电影"), texts("onelrecycleview", "tv_meitiquan"));
        assertNotNull(host.find("text:正在直播"));
        assertNotNull(host.find("text:文化节现场直播"));
        assertNotNull(host.find("convenientBanner"));
        // Home takes the push service's custom messages
        assertTrue(LocalBroadcastManager.getInstance(host.app()).sendBroadcast(
                new Intent(HomeActivity.MESSAGE_RECEIVED_ACTION).putExtra(HomeActivity.KEY_MESSAGE, "新消息")));
        ((ViewGroup) host.find("onelrecycleview")).getChildAt(1).findViewById(R.id.relati_meitiquan).performClick();
        host.settle(); // the tile 微教育 opens the channel it names
        assertTrue(host.current() instanceof Activity_weijiaoyu_01152);
    }

    @Test
    public void liveAndShortVideoTabsOpenWithTheirLists() {
        host.launch();
        host.tap("linear_home_weizhibo");
        assertNotNull(host.find("vpager_four"));
        assertNotNull(host.find("text:城市文化台")); // the live room's owner in the live grid
        assertNotNull(host.find("text:文化") ); // the live tab's columns (anran/micro_live_db)
        host.tap("linear_home_weishipin");
        assertNull(host.find("vpager_four"));
        assertNotNull(host.find("text:清晨的公园")); // the first short video
    }

    @Test
    public void personalTabOpensTheLoginScreenWhenLoggedOut() {
        host.launch();
        host.tap("linear_home_weicaifu");
        assertTrue(host.current() instanceof ActivityLogin);
        assertNotNull(host.find("et_phone"));
    }

    @Test
    public void afterLoggingInThePersonalAndMeTabsShowTheUser() {
        host.launch();
        StartPath.login(host);
        assertTrue(host.current() instanceof HomeActivity);
        assertTrue(YhApplication.getInstance().isLogin());
        assertEquals("测试用户", ((TextView) host.find("nickname")).getText().toString()); // the me tab
        host.tap("linear_home_weicaifu");
        assertTrue(HomeActivity.fragments[HomeActivity.THIRD] instanceof FragmentPersonalNew);
        assertEquals("测试用户", ((TextView) host.find("nickname2")).getText().toString());
    }

    @Test
    public void aSavedLoginLogsInThroughTheBackendBeforeHome() {
        savedLogin(StartPath.PHONE, "e10adc3949ba59abbe56e057f20f883e"); // what the login screen saved: the md5
        assertTrue(host.launch() instanceof HomeActivity);
        assertTrue(YhApplication.getInstance().isLogin());
        assertEquals("测试用户", MyAccountModel.getInstance().getLoginBean().getNickname()); // from appLogin's reply
    }

    @Test
    public void aSavedLoginTheBackendRefusesStartsLoggedOut() {
        savedLogin(StartPath.PHONE, "0");
        assertTrue(host.launch() instanceof HomeActivity);
        assertFalse(YhApplication.getInstance().isLogin());
    }

    /** The login a former session left in the app's preferences: only phone and password. */
    private void savedLogin(String phone, String password) {
        host.app().getSharedPreferences(SPUtil.UserLogin, Context.MODE_PRIVATE).edit()
                .putString(SPUtil.UserLogin, "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}").commit();
    }

    /** Texts of the views with this id name inside the list with that id name, in order. */
    private List<String> texts(String list, String item) {
        List<String> out = new ArrayList<>();
        ViewGroup g = (ViewGroup) host.find(list);
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i).findViewById(host.app().getResources().getIdentifier(item, "id", host.app().getPackageName()));
            if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        }
        return out;
    }
}
