package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.net.weishibao.redirect.resolverA.uiface.Activity_bangzhuzhongxin_01152;
import com.net.weishibao.widget.bean.HelpCenterItem;
import com.net.weishibao.widget.view.activity.HelpCenterAnswerActivity;
import com.net.weishibao.widget.view.activity.HelpCenterQuestionActivity;

import org.junit.Test;
import org.song.videoplayer.QSVideoView;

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

    @Test
    public void anAnswersVideoIsReleasedWhenTheUserGoesBack() {
        BrowseSteps.launch(host);
        // as the question list hands over a question whose answer is a video
        HelpCenterItem item = new Gson().fromJson("{\"issue\":\"如何上传视频？\",\"answer\":\"\",\"video\":\""
                + AppHost.backend().baseUrl() + "files/course351_1.mp4\",\"auxiliary_addrs\":[]}", HelpCenterItem.class);
        host.start(new Intent(host.app(), HelpCenterAnswerActivity.class).putExtra("item", item));
        QSVideoView player = (QSVideoView) host.find("videoView");
        assertEquals(QSVideoView.STATE_PAUSE, player.getCurrentState()); // on its first frame, for the user to play
        host.tap("rl_left_btn");
        assertEquals(QSVideoView.STATE_NORMAL, player.getCurrentState()); // its decoder let go
    }
}
