package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.redirect.resolverA.uiface.ToChatWithActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One-to-one chat: the chat centre's "+" → 客服 asks the backend for the service account (service), looks up its IM
 * user name (searchUserUserID) and opens the chat; a text message sent there shows in the chat and in the
 * conversation list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatJobTest {
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void loggedOut() {
        StartPath.loggedOut();
    }

    @Test
    public void aMessageToCustomerServiceShowsInTheChatAndTheConversationList() {
        host.launch();
        StartPath.login(host);
        host.tap("linear_home_huishouye");
        host.tap("rl_chat");
        assertTrue(host.current() instanceof ToChatWithActivity);
        host.tap("jiahao");
        host.tap("qiuzhukefu");
        P6Steps.await(host, "et_chat_input"); // the chat opens once the backend has answered twice

        assertTrue(host.current() instanceof ChatActivity);
        assertEquals("客服小微", host.text("tv_title"));
        host.type("et_chat_input", "你好，我想咨询充值的问题");
        host.tap("btn_send");
        assertNotNull(host.find("text:你好，我想咨询充值的问题")); // my message row
        assertEquals("", host.text("et_chat_input"));

        host.back();
        assertTrue(host.current() instanceof ToChatWithActivity);
        assertNotNull(host.find("text:你好，我想咨询充值的问题")); // the conversation's last message
    }
}
