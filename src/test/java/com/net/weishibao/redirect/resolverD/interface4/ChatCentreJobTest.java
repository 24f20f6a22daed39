package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.lzl.im.activity.FriendInfoActivity;
import com.net.weishibao.lzl.im.activity.SearchForAddFriendActivity;
import com.net.weishibao.lzl.im.activity.VerificationActivity;
import com.net.weishibao.redirect.resolverA.uiface.MyMessages;
import com.net.weishibao.redirect.resolverA.uiface.SaoyisaoActivity;
import com.net.weishibao.redirect.resolverA.uiface.ToChatWithActivity;

import org.junit.Before;
import org.junit.Test;

/**
 * The messaging jobs around the chat centre: its pages, finding and adding a friend, looking a group up, scanning a QR
 * code, and the "我的消息" list of the "我的" tab.
 */
public class ChatCentreJobTest extends AppTestBase {
    @Before
    public void loggedIn() {
        host.launch();
        StartPath.login(host);
    }

    private void openChatCentre() {
        host.tap("linear_home_huishouye");
        host.tap("rl_chat");
        assertTrue(host.current() instanceof ToChatWithActivity);
    }

    @Test
    public void theChatCentreSwitchesBetweenConversationsAndContacts() {
        openChatCentre();
        ViewPager pages = (ViewPager) host.find("vp_wodequanzi");
        assertEquals(0, pages.getCurrentItem()); // 好友: one-to-one conversations
        assertNotNull(host.find("lv_conversation"));
        host.tap("linear_tongxun");
        assertEquals(2, pages.getCurrentItem()); // 通讯录: the IM friends
        assertEquals(View.VISIBLE, host.find("xian3").getVisibility());
        assertNotNull(host.find("lv_contacts"));
    }

    @Test
    public void aFriendFoundByIdGetsAFriendRequest() {
        openChatCentre();
        host.tap("jiahao");
        host.tap("tianjiahaoyou");
        assertTrue(host.current() instanceof SearchForAddFriendActivity);
        host.type("et_search", "2"); // a row id, not an ID a page shows: searchUserID answers []
        host.tap("btn_search");
        assertNotNull(P6Steps.await(host, "tv_empty"));
        host.type("et_search", "100002"); // "ID：100002" on user 2's pages
        host.tap("btn_search");
        assertNotNull(P6Steps.await(host, "ll_result"));
        assertEquals("城市文化台", host.text("tv_name")); // the nickname of user 2's IM account

        host.tap("ll_result");
        assertTrue(host.current() instanceof FriendInfoActivity);
        host.tap("btn_add_friend");
        assertTrue(host.current() instanceof VerificationActivity);
        host.tap("btn_send");
        assertEquals("申请已发送", AppHost.lastToast());
        assertTrue(host.current() instanceof FriendInfoActivity);
    }

    @Test
    public void aGroupNumberIsLookedUpNotTakenOnTrust() {
        openChatCentre();
        host.tap("jiahao");
        host.tap("tianjiaqunzu");
        host.type("et_search", "12345");
        host.tap("btn_search");
        assertEquals("没有找到该群组", AppHost.lastToast()); // the IM service keeps no group of that number
        assertEquals(View.GONE, host.current().findViewById(
                host.app().getResources().getIdentifier("ll_result", "id", host.app().getPackageName())).getVisibility());
    }

    @Test
    public void scanningFindsNoCodeAndLeavesTheResultEmpty() {
        host.grantPermissions(true);
        host.tap("iv_scan"); // "我的" tab
        // the scanner (a camera device) closes without a result
        assertTrue(host.current() instanceof SaoyisaoActivity);
        assertEquals("", host.text("tv_zxing_result"));
    }

    @Test
    public void myMessagesListTheBackendsMessages() {
        host.tap("my_message_rl"); // "我的" tab
        assertTrue(host.current() instanceof MyMessages);
        assertNotNull(P6Steps.await(host, "text:欢迎使用，有问题可以随时联系在线客服。"));
        assertNotNull(host.find("text:你关注的城市文化台发布了新文章《老街里的手艺人》。"));
    }
}
