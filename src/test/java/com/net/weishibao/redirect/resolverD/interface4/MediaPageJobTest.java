/*
 * Drives the app through Robolectric as the media owner, from the media home in the centre tab
 * into its members, member search, media settings, the introduction editor, video publishing and
 * the more menu. Each test starts with mediaHome, which logs in through MeSideSteps and taps the
 * centre tab. The test then taps and types on the shared host by view id or by "text:" lookups,
 * and checks screens, texts and toasts. Values saved on screen are also read back straight from
 * the backend. The publishing test first saves the owner's menu so that his page has a 视频 tab.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.net.weishibao.redirect.resolverA.uiface.Activiti_meitiquan_fabushipin01215;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_meitiquan_meitiguanli01215;
import com.net.weishibao.redirect.resolverA.uiface.Activity_BianjiEditText;
import com.net.weishibao.redirect.resolverA.uiface.Activity_software_setup_01201;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverA.uiface.MediaPersonalDetailsFragment;
import com.net.weishibao.redirect.resolverA.uiface.Media_member_01215;
import com.net.weishibao.redirect.resolverA.uiface.Meitiguanli_guanliyuan_01215;
import com.net.weishibao.redirect.resolverA.uiface.Meitiguanli_jianjie_01215;
import com.net.weishibao.redirect.resolverA.uiface.Meitiguanli_phone_01215;

import org.junit.Test;

import java.util.Arrays;

/**
 * A media account (融媒体): the owner's home page in the centre tab (user 2, media 1), its members, the
 * media settings (its phone, its admins) and publishing a media video.
 */
public class MediaPageJobTest extends AppTestBase {
    /**
     * Every test calls this first (the publishing test saves the menu before it). The instanceof
     * check fails at once if the centre tab does not hold the media fragment, so a later failure
     * points at the step that broke.
     */
    private void mediaHome() {
        MeSideSteps.loggedInAs(host, MeSideSteps.MEDIA_OWNER);
        host.tap("linear_home_weicaifu");
        // HomeActivity keeps its tab fragments in a static array, so this reads whatever fragment
        // the third slot holds after the tap.
        assertTrue(HomeActivity.fragments[HomeActivity.THIRD] instanceof MediaPersonalDetailsFragment);
    }

    @Test
    public void theOwnersMediaHomeShowsItsCountsAndItsIntroduction() {
        mediaHome();
        assertEquals("城市文化台", host.text("team1"));
        assertEquals("1", host.text("t1"));   // fans
        assertEquals("320", host.text("t3")); // visits
        // the other tabs follow the owner's menu; 简介 is always the first
        assertTrue(MeSideSteps.until(host, () -> MeSideSteps.textContaining(host, "城市文化资讯与活动直播") != null));
    }

    @Test
    public void theMembersScreenListsTheMediasMembers() {
        mediaHome();
        host.tap("media_chengyuan");
        assertTrue(host.current() instanceof Media_member_01215);
        // texts collects the mingcheng text of each row of recyclerView in order, so the list must
        // match exactly: the account itself first, then its one other member.
        assertEquals(Arrays.asList("城市文化台", "好友小王"), MeSideSteps.texts(host, "recyclerView", "mingcheng"));
    }

    @Test
    public void searchingTheMembersFindsThemByName() {
        mediaHome();
        host.tap("media_chengyuan");
        host.tap("tv_search");
        host.type("edit_text", "小王");
        host.tap("sousuo");
        // Results go to a separate list (result_rv with nickname views); the fragment 小王 must
        // match only 好友小王, so 城市文化台 must not appear.
        assertEquals(Arrays.asList("好友小王"), MeSideSteps.texts(host, "result_rv", "nickname"));
    }

    @Test
    public void theMediaSettingsChangeTheMediasPhone() {
        mediaHome();
        // iv_release opens the owner's menu, and ll_media_setting in it leads to the media
        // management screen.
        host.tap("iv_release");
        host.tap("ll_media_setting");
        assertTrue(host.current() instanceof Activiti_meitiquan_meitiguanli01215);
        host.tap("mod_phone");
        assertTrue(host.current() instanceof Meitiguanli_phone_01215);
        host.type("xinnicheng", "010-88886666");
        host.tap("ascertain");

        assertEquals("修改成功！", AppHost.lastToast());
        assertTrue(host.current() instanceof Activiti_meitiquan_meitiguanli01215);
        // Reads user 2's media record from the backend, so the check proves the phone was stored
        // and not only shown. The whole response is the failure message.
        String media = MeSideSteps.backend("uiface/qqa?p0=A-user-search&p1=media_create_state", "param0", "2");
        assertTrue(media, media.contains("\"media_phone\":\"010-88886666\""));
        host.tap("mod_guliyuan"); // 管理员
        assertTrue(host.current() instanceof Meitiguanli_guanliyuan_01215);
        assertEquals("设置媒体管理员", host.text("titleTxt"));
        host.tap("tv_add_admin"); // the ID user 42's pages show
        ((EditText) ((ViewGroup) host.find("ll_content")).getChildAt(0)).setText("100042");
        host.tap("tv_queding");
        // The admin list shows names, so the numeric ID typed above must come back as that user's
        // name.
        assertEquals(Arrays.asList("好友小王"), MeSideSteps.texts(host, "recyclerView", "tv_user_name"));
    }

    @Test
    public void theIntroductionEditorOpensTheParagraphLeftAfterADelete() {
        mediaHome();
        host.tap("iv_release");
        host.tap("ll_media_setting");
        host.tap("genghuanjianjie"); // 简介
        assertTrue(host.current() instanceof Meitiguanli_jianjie_01215);
        // Two paragraphs are added through the text editor screen, each committed with tv_tijiao;
        // shanchu#0 is the delete button of the row at position 0.
        host.tap("linear_wenzi");
        host.type("edit_bianjikuang", "第一段");
        host.tap("tv_tijiao");
        host.tap("linear_wenzi");
        host.type("edit_bianjikuang", "第二段");
        host.tap("tv_tijiao");
        host.tap("shanchu#0"); // deletes 第一段

        // After the delete, 第二段 is at position 0, and the editor must open with its text, not the
        // deleted paragraph's.
        host.tap("text:第二段");
        assertTrue(host.current() instanceof Activity_BianjiEditText);
        assertEquals("第二段", host.text("edit_bianjikuang"));
    }

    @Test
    public void anEditedParagraphOfTheIntroductionIsSaved() {
        mediaHome();
        host.tap("iv_release");
        host.tap("ll_media_setting");
        host.tap("genghuanjianjie"); // 简介
        host.tap("linear_wenzi");
        host.type("edit_bianjikuang", "第一段");
        host.tap("tv_tijiao");
        host.tap("text:第一段"); // edits it
        host.type("edit_bianjikuang", "改过的第一段");
        host.tap("tv_tijiao");
        // ascertain saves the whole introduction; the backend query below looks for the edited
        // text in user 2's media record.
        host.tap("ascertain");

        assertEquals("修改成功！", AppHost.lastToast());
        String media = MeSideSteps.backend("uiface/qqa?p0=A-user-search&p1=media_create_state", "param0", "2");
        assertTrue(media, media.contains("改过的第一段"));
    }

    @Test
    public void publishingAMediaVideoListsItOnTheVideoTab() {
        // Saves the owner's menu with the 视频 tab before he logs in, so the media page opened at
        // the end has that tab.
        MediaVideoJobTest.showVideoTab();
        host.grantPermissions(true); // the video screen reads the device's storage (denied: it closes at once)
        mediaHome();
        host.tap("iv_release");
        host.tap("ll_send_video");
        assertTrue(host.current() instanceof Activiti_meitiquan_fabushipin01215);
        // Submit is tried before each required field is filled: with no name, then with no video,
        // and each gives its own toast.
        host.tap("tijiao");
        assertEquals("请输入上传的视频名称", AppHost.lastToast());
        host.type("shipinmingcheng", "文化节闭幕式");
        host.tap("tijiao");
        assertEquals("请上传的视频", AppHost.lastToast());
        host.tap("video_upload"); // the system picker, through the app's video screen; uploaded as it comes back
        host.pickSystemFile(BrowseSteps.clip(host, "closing.mp4"));
        BrowseSteps.photo(host, "closing.png");
        host.tap("live_cover"); // the cover from the gallery, uploaded
        BrowseSteps.tapKind(host, "Cell", 1);
        host.tap("xieyiCheck");
        host.tap("tijiao");
        assertEquals("媒体视频发布成功！", AppHost.lastToast());
        host.tap("linear_home_huishouye"); // as a viewer finds it: 媒体圈 → the account → 视频 (the page here loaded its list before)
        BrowseSteps.openChannel(host, "媒体圈");
        host.tap("text:城市文化台");
        WidgetScreenSteps.tab(host, "视频");
        // await waits until the new title shows on the tab, since the list is loaded from the
        // backend.
        assertNotNull(AwaitSteps.await(host, "text:文化节闭幕式"));
    }

    @Test
    public void aTextBlockLeftAfterDeletingTheOneBeforeItOpensWithItsText() {
        mediaHome();
        host.tap("iv_release");
        host.tap("ll_send_video");
        assertTrue(host.current() instanceof Activiti_meitiquan_fabushipin01215);
        // A loop adds two blocks, so the second lands at position 1 and moves to 0 once the first
        // is deleted.
        for (String text : Arrays.asList("开幕式的灯光", "闭幕式的烟火")) {
            host.tap("linear_wenzi"); // 文字: a text block
            host.type("edit_bianjikuang", text);
            host.tap("tv_tijiao");
        }
        host.tap("shanchu#0"); // the first block goes
        host.tap("text:闭幕式的烟火"); // the one left, to edit its text
        assertTrue(host.current() instanceof Activity_BianjiEditText);
        assertEquals("闭幕式的烟火", host.text("edit_bianjikuang"));
    }

    @Test
    public void theMoreMenuOpenedAgainOpensTheSettingsOnce() {
        mediaHome();
        // The menu is opened, closed with back and opened again; the single back below then proves
        // only one settings screen started, since a second one would stay on top and fail the
        // HomeActivity check.
        host.tap("syshareimg");
        host.back(); // the menu closes unused
        host.tap("syshareimg");
        host.touch("text:设置退出");
        assertTrue(host.current() instanceof Activity_software_setup_01201);
        host.back(); // one settings screen was opened: back is the media home
        assertTrue(host.current() instanceof HomeActivity);
    }
}
