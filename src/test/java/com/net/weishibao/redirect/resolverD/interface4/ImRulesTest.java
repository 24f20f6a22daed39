package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.redirect.resolverA.uiface.ToChatWithActivity;

import cn.jpush.im.android.api.JMessageClient;

import org.junit.Before;
import org.junit.Test;

/**
 * The chat needs the IM session the app signs in to at login: without it, a "contact" opens no chat
 * (ChatOneUtils finds no conversation to create) and the chat screen itself closes with a notice.
 */
public class ImRulesTest extends AppTestBase {
    @Before
    public void loggedInWithoutIm() {
        host.launch();
        StartPath.login(host);
        JMessageClient.logout(); // the IM session ended (the next login through the app signs in again)
    }

    @Test
    public void contactingCustomerServiceOpensNoChatWithoutIm() {
        host.tap("linear_home_huishouye");
        host.tap("rl_chat");
        host.tap("jiahao");
        host.tap("qiuzhukefu");
        host.settle(); // both backend replies are in
        assertTrue(host.current() instanceof ToChatWithActivity);
    }

    @Test
    public void theChatScreenClosesWithANoticeWithoutIm() {
        // what the friend page's 发消息 puts in the intent
        host.start(new Intent(host.app(), ChatActivity.class).putExtra(ChatActivity.TARGET_ID, "100002")
                .putExtra(ChatActivity.CONV_TITLE, "城市文化台"));
        assertEquals("暂时无法聊天，请稍后重试", AppHost.lastToast());
        assertFalse(host.current() instanceof ChatActivity);
    }
}
