package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverA.uiface.ActivityLogin;
import com.net.weishibao.redirect.resolverA.uiface.WenhuaquangengduoActivity_01215;

import org.junit.Before;
import org.junit.Test;

/**
 * Branches the portal job rests on (the 文化圈 portal stands for the pattern): publishing from a portal needs a
 * login, picking a city narrows the page to that city's content, and a section's 查看更多 lists that section.
 */
public class PortalRulesTest extends AppTestBase {
    @Before
    public void start() {
        BrowseSteps.launch(host);
        BrowseSteps.openChannel(host, "文化圈");
    }

    @Test
    public void publishingFromAPortalAsksALoggedOutUserToLogIn() {
        host.tap("shangchuan"); // 发图文
        assertTrue(host.current() instanceof ActivityLogin);
        if (host.find("tv_cancel") != null) host.tap("tv_cancel"); // its location popup: 不同意
    }

    @Test
    public void pickingACityShowsOnlyThatCitysArticles() {
        host.tap("chengshil");
        host.tap("text:确定"); // the picker's first province and city: 北京市
        assertEquals("北京市", BrowseSteps.texts(host, "chengshit").get(0));
        assertNotNull(host.find("text:剪纸里的年味")); // 北京市
        BrowseSteps.scrollTo(host, "recyclerView", "城市展览"); // the section stays, its 上海市 article goes
        assertNull(host.find("text:博物馆夜游指南"));
    }

    @Test
    public void aSectionsMoreListShowsTheSectionsArticles() {
        BrowseSteps.scrollTo(host, "recyclerView", "查看更多");
        host.tap("text:查看更多"); // 非遗手艺
        assertTrue(host.current() instanceof WenhuaquangengduoActivity_01215);
        assertEquals("非遗手艺", BrowseSteps.texts(host, "nickname").get(0));
        assertNotNull(host.find("text:剪纸里的年味"));
        assertNull(host.find("text:博物馆夜游指南")); // another section's
    }
}
