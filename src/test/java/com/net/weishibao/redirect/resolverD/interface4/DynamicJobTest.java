package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverA.uiface.ActivityDynamic;
import com.net.weishibao.redirect.resolverA.uiface.Activity_zhuyexialafabu;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;

import org.junit.Test;

/** Area 14, posting a dynamic: Home → "+" → 发动态 (Activity_zhuyexialafabu), then the dynamics feed. */
public class DynamicJobTest extends AppTestBase {
    private void postScreen() {
        host.grantPermissions(true); // the "+" menu asks for its permissions first
        P4Steps.loggedInAs(host, P4Steps.ME);
        host.tap("linear_home_huishouye");
        host.tap("iv_release");
        host.tap("fadongtai");
        assertTrue(host.current() instanceof Activity_zhuyexialafabu);
    }

    @Test
    public void aPostedTextDynamicLeadsTheDynamicsFeed() {
        postScreen();
        host.type("editText", "湖边散步，天气很好");
        host.tap("next");

        assertEquals("发布动态成功！", AppHost.lastToast());
        assertTrue(host.current() instanceof HomeActivity);
        host.tap("dongtaitext"); // 动态
        assertTrue(host.current() instanceof ActivityDynamic);
        assertNotNull(host.find("text:湖边散步，天气很好"));
        assertNotNull(host.find("text:今天画完了一组城市插画")); // the friend's earlier post
    }

    @Test
    public void aDynamicWithoutTextIsNotPosted() {
        postScreen();
        host.tap("next");
        assertEquals("请输入文本内容", AppHost.lastToast());
        assertTrue(host.current() instanceof Activity_zhuyexialafabu);
    }
}
