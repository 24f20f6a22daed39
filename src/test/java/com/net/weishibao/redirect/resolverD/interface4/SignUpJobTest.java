package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverA.uiface.SignUpActivity;
import com.net.weishibao.redirect.resolverA.uiface.SignUpSetClassActivity;

import org.junit.Test;

/**
 * Area 20, publishing an event with a sign-up form (Home → "+" → 活动报名): certified users and VIP members only;
 * the form's classes are set on SignUpSetClassActivity.
 */
public class SignUpJobTest extends AppTestBase {
    private void tapSignUp(String phone) {
        host.grantPermissions(true);
        P4Steps.loggedInAs(host, phone);
        host.tap("linear_home_huishouye");
        host.tap("iv_release");
        host.tap("ll_hair_skills"); // 活动报名
    }

    @Test
    public void aMemberOpensTheEventFormAndSetsItsClasses() {
        tapSignUp(P4Steps.MEDIA_OWNER); // a VIP member
        assertTrue(host.current() instanceof SignUpActivity);
        host.tap("tv_add_class");
        assertTrue(host.current() instanceof SignUpSetClassActivity);
        host.tap("edt_zidingyi");
        host.type("tx_content", "亲子组");
        host.touch("confirmBtn"); // the popup reads the text on the finger's press
        assertNotNull(host.find("text:亲子组"));
        host.tap("btn_sent");

        assertTrue(host.current() instanceof SignUpActivity);
    }

    @Test
    public void aUserNeitherCertifiedNorVipIsAskedToBuyVipOrCertify() {
        tapSignUp(P4Steps.ME);
        assertTrue(host.current() instanceof HomeActivity);
        assertNotNull(P4Steps.textContaining(host, "才可以享有此权限"));
    }
}
