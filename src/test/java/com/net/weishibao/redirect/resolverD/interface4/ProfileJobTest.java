package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverA.uiface.Activity_renzheng_01152;
import com.net.weishibao.redirect.resolverA.uiface.Authen_nicheng_01152;
import com.net.weishibao.redirect.resolverA.uiface.Authentication_01152;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_WeiJiangTang_RenZheng_01205;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;

import org.junit.Test;

/**
 * Area 15: editing my profile (我的 → 编辑资料), the certification hub (我的 → 官方认证) and the lecturer's application
 * (首页 → 微讲堂 → 讲师认证).
 */
public class ProfileJobTest extends AppTestBase {
    @Test
    public void aNewNicknameIsSavedAndShown() {
        P4Steps.loggedInAs(host, "13800138048");
        host.tap("m_edit");
        assertTrue(host.current() instanceof Authentication_01152);
        assertEquals("资料用户", host.text("nickname_text"));
        host.tap("ll_nickname");
        assertTrue(host.current() instanceof Authen_nicheng_01152);
        host.type("xinnicheng", "资料达人");
        host.tap("ascertain");

        assertTrue(host.current() instanceof Authentication_01152);
        assertEquals("资料达人", host.text("nickname_text"));
        String login = P4Steps.backend("uiface/qqa?p0=A-user-search&p1=appLogin",
                "param0", "13800138048", "param1", "e10adc3949ba59abbe56e057f20f883e");
        assertTrue(login, login.contains("\"nickname\":\"资料达人\""));
    }

    @Test
    public void theCertificationHubOpensAnApplicationForm() {
        P4Steps.loggedInAs(host, P4Steps.ME);
        host.tap("official_certification");
        assertTrue(host.current() instanceof Activity_renzheng_01152);
        host.tap("zhuanjiarenzheng"); // 专家认证
        assertTrue(host.current() instanceof Weizixun_zhuanjiashenqing_01198);
        assertFalse(host.text("tvTitle").isEmpty());
        host.tap("tijiao"); // nothing filled in: the form's first check answers
        assertTrue(AppHost.lastToast() != null);
        assertTrue(host.current() instanceof Weizixun_zhuanjiashenqing_01198);
    }

    @Test
    public void aLecturerApplicationIsFilledAndSent() {
        host.grantPermissions(true);
        P3Steps.photo(host, "idcard.png");
        P4Steps.loggedInAs(host, P4Steps.ME);
        P3Steps.openChannel(host, "微讲堂");
        host.tap("renzheng"); // 讲师认证
        assertTrue(host.current() instanceof Activity_WeiJiangTang_RenZheng_01205);
        host.tap("editText_address");
        host.tap("text:确定"); // the picker's first province and city
        host.type("edit_tel", "13800138041");
        host.type("edit_nickname", "王老师");
        P3Steps.pickAt(host, "gridView_shenfenzheng", 0); // ID card photos: the gallery
        P3Steps.tapKind(host, "Cell", 1);
        host.tap("text:完成(1/2)");
        P3Steps.pickAt(host, "gridView_xiangguanzizhi", 0); // qualification photos
        P3Steps.tapKind(host, "Cell", 1);
        host.tap("text:完成(1/9)");
        host.tap("xieyiCheck");
        host.tap("tijiao"); // the photos are uploaded, then the application is sent

        assertNotNull(host.find("submit")); // the popup that the application was sent (the backend answered 1)
    }
}
