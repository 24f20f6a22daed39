package com.dalritor.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.net.weishibao.redirect.resolverA.uiface.weizhibo_more_01152;
import com.net.weishibao.redirect.resolverA.uiface.wzbKehuActiviy_01152;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import org.junit.Test;

/**
 * A locked legacy room (加密): its password before entering, then a free preview after which a ticket is due;
 * a balance below the ticket's price buys nothing.
 */
public class LegacyRoomRulesTest extends AppTestBase {
    @Test
    public void aLockedRoomNeedsItsPasswordAndAfterThePreviewATicketTheBalanceCannotPay() throws Exception {
        LiveAndCallSteps.launchLoggedIn(host, StartPath.PHONE); // balance 0
        LiveAndCallSteps.devicePermissions(host);
        host.tap("linear_home_weizhibo");
        host.tap("classify");
        LiveAndCallSteps.tapItem(host, "text:校园");
        LiveAndCallSteps.tapItem(host, "text:音乐人小李"); // 小李的练歌房: password 1234, 1 s preview, ticket 8

        host.type("live_pwd", "0000");
        host.tap("submit");
        assertEquals("密码输入错误", ((EditText) host.find("live_pwd")).getHint().toString());
        assertTrue(host.current() instanceof weizhibo_more_01152);

        host.type("live_pwd", "1234");
        host.tap("submit");
        assertTrue(host.current() instanceof wzbKehuActiviy_01152);

        for (int i = 0; i < 40 && host.find("ticket_price") == null; i++) { // the preview counts down in real seconds
            Thread.sleep(100);
            host.settle();
        }
        assertEquals("8微豆", host.text("ticket_price"));
        host.tap("submit");
        assertEquals("您的余额不足，请充值", AppHost.lastToast());
        host.tap("cancel");
        assertFalse(host.current() instanceof wzbKehuActiviy_01152);
        assertNotNull(host.find("text:音乐人小李"));
    }
}
