package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.redirect.resolverA.uiface.ToChatWithActivity;

import org.junit.Test;

/**
 * One-to-one chat: the chat centre's "+" → 客服 asks the backend for the service account (service), looks up its IM
 * user name (searchUserUserID) and opens the chat; a text message sent there shows in the chat and in the
 * conversation list.
 */
public class ChatJobTest extends AppTestBase {
    @Test
    public void aMessageToCustomerServiceShowsInTheChatAndTheConversationList() {
        host.launch();
        StartPath.login(host);
        host.tap("linear_home_huishouye");
        host.tap("rl_chat");
        assertTrue(host.current() instanceof ToChatWithActivity);
        host.tap("jiahao");
        host.tap("qiuzhukefu");
        AwaitSteps.await(host, "et_chat_input"); // the chat opens once the backend has answered twice

        assertTrue(host.current() instanceof ChatActivity);
        assertEquals("客服小微", host.text("tv_title"));
        host.type("et_chat_input", "你好，我想咨询充值的问题");
        host.tap("btn_send");
        assertNotNull(host.find("text:你好，我想咨询充值的问题")); // my message row
        assertEquals("", host.text("et_chat_input"));

        host.back();
        assertTrue(host.current() instanceof ToChatWithActivity);
        assertNotNull(host.find("text:你好，我想咨询充值的问题")); // the conversation's last message
        assertNotNull(host.find("text:客服小微")); // the conversation is named by the account's nickname
    }
}
