package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;

import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverA.uiface.SignUpActivity;
import com.net.weishibao.redirect.resolverA.uiface.SignUpSetClassActivity;

import org.junit.Test;

/**
 * Publishing an event with a sign-up form (Home → "+" → 活动报名): certified users and VIP members only;
 * the form's classes are set on SignUpSetClassActivity; a published event waits for review in the publisher's list.
 */
public class SignUpJobTest extends AppTestBase {
    private void tapSignUp(String phone) {
        host.grantPermissions(true);
        MeSideSteps.loggedInAs(host, phone);
        host.tap("linear_home_huishouye");
        host.tap("iv_release");
        host.tap("ll_hair_skills"); // 活动报名
    }

    @Test
    public void aMemberFillsTheEventFormSetsItsClassesAndPublishesIt() {
        BrowseSteps.photo(host, "event.png");
        tapSignUp(MeSideSteps.MEDIA_OWNER); // a VIP member
        assertTrue(host.current() instanceof SignUpActivity);
        host.tap("tv_add_class");
        assertTrue(host.current() instanceof SignUpSetClassActivity);
        host.tap("edt_zidingyi");
        host.type("tx_content", "亲子组");
        host.touch("confirmBtn"); // the popup reads the text on the finger's press
        assertNotNull(host.find("text:亲子组"));
        host.tap("btn_sent");
        assertTrue(host.current() instanceof SignUpActivity);

        host.type("et_name", "老城亲子游");
        host.type("et_unit", "城市文化台");
        host.type("et_phone", "13800138001");
        BrowseSteps.pickAt(host, "gridView_shenfenzheng", 0); // the event's picture
        BrowseSteps.tapKind(host, "Cell", 1);
        host.type("et_requirement", "带孩子走一走老城。");
        host.tap("linear_wenzi"); // a paragraph of details
        host.type("edit_bianjikuang", "周六上午九点集合。");
        host.tap("tv_tijiao");
        host.tap("rl_start_time");
        host.tap("text:确认"); // today
        host.tap("rl_end_time");
        NumberPicker year = MeSideSteps.first(host.current().getWindow().getDecorView(), NumberPicker.class);
        year.setValue(year.getValue() + 1); // a year later
        host.tap("text:确认");
        host.tap("btn_sent"); // 发布: the picture is uploaded, then the event sent
        assertTrue(MeSideSteps.toasted("发布成功！"));
        String mine = MeSideSteps.backend("uiface/MyActivityList", "user_id", "2", "startPage", "1");
        assertTrue(mine, mine.contains("老城亲子游"));
    }

    @Test
    public void aParagraphAfterADeletedOneOpensWithItsOwnText() {
        tapSignUp(MeSideSteps.MEDIA_OWNER);
        for (String t : new String[] {"第一段", "第二段"}) {
            host.tap("linear_wenzi");
            host.type("edit_bianjikuang", t);
            host.tap("tv_tijiao");
        }
        host.tap("shanchu#0"); // deletes 第一段
        host.tap("text:第二段");
        assertEquals("第二段", host.text("edit_bianjikuang"));
    }

    @Test
    public void aUserNeitherCertifiedNorVipIsAskedToBuyVipOrCertify() {
        tapSignUp(MeSideSteps.ME);
        assertTrue(host.current() instanceof HomeActivity);
        assertNotNull(MeSideSteps.textContaining(host, "才可以享有此权限"));
    }
}
