package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.uiface.Dongtai_shipinbofang_01215;
import com.net.weishibao.widget.view.activity.ActivityForumDesc;
import com.net.weishibao.widget.view.activity.ActivityForumRelease;
import com.net.weishibao.widget.view.activity.ActivityTbsReader;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The forum on a media page (FragmentForum → ActivityForumDesc), posting to it (ActivityForumRelease), and a
 * document attached to a post opened in the reader (ActivityTbsReader).
 */
public class ForumJobTest extends AppTestBase {
    @Before
    public void mediaOwner() {
        host.launch();
        StartPath.login(host, "13800138001", StartPath.PASSWORD); // user 2 owns a media account
        host.tap("linear_home_weicaifu");
    }

    @Test
    public void aPostOnTheMediaPageIsReadCommentedAndReplied() {
        WidgetScreenSteps.tab(host, "论坛");
        AwaitSteps.scrollToFind(host, "theme_grre", "text:文化节志愿者招募"); // below the video and picture posts
        WidgetScreenSteps.reveal(host, "text:文化节志愿者招募");
        host.touch("text:文化节志愿者招募");
        assertTrue(host.current() instanceof ActivityForumDesc);
        assertEquals("城市文化台", host.text("tv_nickname"));
        assertNotNull(host.find("gridview")); // the post's picture
        host.tap("detail_page_do_comment"); // 写评论…
        host.type("comment_et", "我报名参加");
        host.tap("send_comment_iv");
        assertEquals("评论成功", AppHost.lastToast());
        assertEquals("我报名参加", host.text("comment_content_tv")); // the list reloaded: newest first
        host.touch("comment_content_tv"); // 回复 the comment
        host.type("comment_et", "几点集合？");
        host.tap("send_comment_iv");
        assertEquals("回复成功", AppHost.lastToast());
        assertEquals("几点集合？", host.text("second_comment_tv")); // under its comment at once, from the answer
    }

    @Test
    public void aVideoPostPlaysItsVideo() {
        WidgetScreenSteps.tab(host, "论坛");
        WidgetScreenSteps.reveal(host, "text:文化节现场视频");
        host.touch("text:文化节现场视频");
        assertTrue(host.current() instanceof ActivityForumDesc);
        host.tap("rl_video");
        assertTrue(host.current() instanceof Dongtai_shipinbofang_01215);
        assertTrue(host.current().getIntent().getStringExtra("video_url").endsWith("/files/forum3.mp4"));
    }

    @Test
    public void anEnterpriseUserPostsFromHomesPublishMenu() {
        StartPath.loggedOut();
        host.grantPermissions(true); // the publish menu asks for the camera first
        host.launch();
        StartPath.login(host, "13800138022", StartPath.PASSWORD); // user 22 holds an enterprise identity
        host.tap("linear_home_huishouye");
        host.tap("iv_release");
        host.tap("tv_post_forum"); // 发论坛
        assertTrue(host.current() instanceof ActivityForumRelease);
    }

    @Test
    public void postingToTheForum() {
        host.tap("iv_release"); // the owner's publish menu
        host.tap("tv_post_forum"); // 发论坛
        assertTrue(host.current() instanceof ActivityForumRelease);
        host.type("et_forum_theme", "周末读书会");
        host.type("editText", "本周六下午三点，图书馆二楼。");
        host.tap("next"); // 发布
        assertEquals("发布成功", AppHost.lastToast());
        assertTrue(WidgetScreenSteps.ask("uiface/Phone?type=forumList&target_user_id=2&current_user_id=2&page=1").contains("周末读书会"));
    }

    @Test
    public void theMusicCoverTappedBeforeASongIsChosenLeavesThePageOpen() {
        host.grantPermissions(true); // the phone's song list needs the storage permission
        host.tap("iv_release");
        host.tap("tv_post_forum");
        host.tap("yinyue"); // 音乐: the song list opens
        host.back(); // and is left without a song
        assertTrue(host.current() instanceof ActivityForumRelease);
        host.tap("music_album_photos_iv");
        assertTrue(host.current() instanceof ActivityForumRelease);
    }

    @Test
    public void aDocumentPostedToTheForumOpensInTheReader() throws Exception {
        File doc = new File(Environment.getExternalStorageDirectory(), "Documents/活动须知.txt");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), "周六上午九点集合。".getBytes(StandardCharsets.UTF_8));
        host.tap("iv_release");
        host.tap("tv_post_forum");
        host.type("et_forum_theme", "活动须知");
        host.type("editText", "请下载附件。");
        host.tap("paishe"); // 文件: the document picker lists the phone's documents
        AwaitSteps.await(host, "text:活动须知.txt");
        host.tap("text:活动须知.txt");
        host.tap("next"); // the file is uploaded, then the post is sent
        assertEquals("发布成功", AppHost.lastToast());

        WidgetScreenSteps.tab(host, "论坛");
        host.tap("cl_file"); // the attachment is downloaded, then the reader opens it
        assertTrue(host.current() instanceof ActivityTbsReader);
        ViewGroup reader = (ViewGroup) ((ViewGroup) host.find("rl_root")).getChildAt(0);
        assertEquals("活动须知.txt\n" + Formatter.formatFileSize(host.app(), doc.length()), // the file's own name and size
                ((TextView) reader.getChildAt(0)).getText().toString());

        host.back();
        host.tap("tv_delete"); // the owner takes the post down again: the page's other posts come first again
        host.tap("text:确定");
    }
}
