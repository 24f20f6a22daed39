package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.redirect.resolverA.uiface.Activity_bangzhuzhongxin_01152;
import com.net.weishibao.widget.view.activity.HelpCenterAnswerActivity;
import com.net.weishibao.widget.view.activity.HelpCenterQuestionActivity;

import org.junit.Test;

/** The help centre: a personal page's menu → 帮助中心 → a class of questions → an answer. */
public class HelpCenterJobTest extends AppTestBase {
    @Test
    public void aClassOfQuestionsLeadsToItsAnswer() {
        WidgetScreenSteps.launchLoggedIn(host);
        host.tap("linear_home_weishipin");
        host.tap("touxiang"); // a user's page: its menu offers 帮助中心
        host.tap("iv_more");
        host.touch("text:帮助中心");
        assertTrue(host.current() instanceof Activity_bangzhuzhongxin_01152);
        host.touch("text:账号与登录");
        assertTrue(host.current() instanceof HelpCenterQuestionActivity);
        host.touch("text:如何修改昵称？");
        assertTrue(host.current() instanceof HelpCenterAnswerActivity);
        assertNotNull(host.find("text:在“我的”点“编辑资料”，再点昵称修改。"));
    }
}
