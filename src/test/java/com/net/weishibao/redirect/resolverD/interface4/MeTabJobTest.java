/*
 * Walks the 我的 tab's entries against the backend's seeded data, mostly as user 41 and, for media
 * and goods, as user 2. Each case logs in through MeSideSteps.loggedInAs, taps one entry, then
 * checks the screen that opened and the texts or counts it shows. Several checks compare the
 * screen with what MeSideSteps.backend reads straight from the backend, and MeSideSteps.until
 * settles again for lists filled late. The QR case draws the shown code into a bitmap and decodes
 * it with ZXing.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.net.weishibao.redirect.resolverA.uiface.Activity_BianjiEditText;
import com.net.weishibao.redirect.resolverA.uiface.Activity_bangzhuzhongxin_01152;
import com.net.weishibao.redirect.resolverA.uiface.Activity_gerenzhongxinfabu;
import com.net.weishibao.redirect.resolverA.uiface.Activity_myattention_01201;
import com.net.weishibao.redirect.resolverA.uiface.Activity_photos_01201;
import com.net.weishibao.redirect.resolverA.uiface.Activity_shuhuayuan_commodity_sent_01225;
import com.net.weishibao.redirect.resolverA.uiface.Activity_videos_01201;
import com.net.weishibao.redirect.resolverA.uiface.Erweimamingpian_01215;
import com.net.weishibao.widget.view.activity.HelpCenterAnswerActivity;
import com.net.weishibao.widget.view.activity.HelpCenterQuestionActivity;
import com.net.weishibao.widget.view.activity.MyDraftActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.net.weishibao.widget.view.activity.SearchFriendResultActivity;
import com.net.weishibao.widget.view.activity.WebActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The 我的 tab (Fragment_weicaifu) and the screens behind it, on the backend's data of user 41. */
public class MeTabJobTest extends AppTestBase {
    /**
     * The hub's counts must agree with the lists opened below: 2 follows, 2 fans and 1 friend,
     * 好友小王, who is both followed and a fan.
     */
    @Test
    public void theHubCountsFollowsFansAndFriendsAndListsThem() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        assertEquals("钱包用户", host.text("nickname"));
        assertEquals("1", host.text("friend_num"));
        assertEquals("2", host.text("attention_num"));
        assertEquals("2", host.text("fans_num"));

        host.tap("attention");
        assertTrue(host.current() instanceof Activity_myattention_01201);
        assertEquals(Arrays.asList("好友小王", "城市文化台"), MeSideSteps.texts(host, "recyclerView", "nickname"));
        host.back();
        host.tap("fans");
        assertEquals("粉丝", host.text("tv_title"));
        assertEquals(Arrays.asList("好友小王", "粉丝小张"), MeSideSteps.texts(host, "recyclerView", "nickname"));
        host.back();
        host.tap("friends");
        assertEquals("好友", host.text("tv_title"));
        assertEquals(Arrays.asList("好友小王"), MeSideSteps.texts(host, "recyclerView", "nickname"));
        host.tap("text:好友小王"); // the row opens the user's page
        assertTrue(host.current() instanceof PersonaldetailsActivity);
    }

    @Test
    public void myPhotosShowTheUploadedPhotos() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("operate_photo");
        assertTrue(host.current() instanceof Activity_photos_01201);
        // The seed gives this user two photos before anything is added.
        assertEquals(2, ((GridView) host.find("gridview")).getAdapter().getCount());
        BrowseSteps.photo(host, "album1.png");
        BrowseSteps.photo(host, "album2.png");
        host.grantPermissions(true); // the picker reads the pictures
        host.tap("tianjia");
        host.tap("media_cell#1"); // the two photos (cell 0 is the camera)
        host.tap("media_cell#2");
        host.tap("text:完成(2/9)");
        // Two seeded photos plus the two picked makes 4; until settles repeatedly because the grid
        // is refilled only after the upload's reply.
        assertTrue(MeSideSteps.until(host, () -> ((GridView) host.find("gridview")).getAdapter().getCount() == 4));
    }

    @Test
    public void myVideosShowTheShortVideosPublished() {
        MeSideSteps.loggedInAs(host, MeSideSteps.MEDIA_OWNER);
        host.tap("operate_video");
        assertTrue(host.current() instanceof Activity_videos_01201);
        // The backend's own list of user 2's published videos is the reference the screen is
        // measured against.
        JSONArray published = JSON.parseArray(MeSideSteps.backend("uiface/memberA01236?p0=A-user-search&p1=personal_video_list",
                "p2", "2", "p3", "2", "p4", "1"));
        // More than one entry is required, so the row count below expects at least one row.
        assertTrue(published.size() > 1);
        // The screen is expected to show one row fewer than the backend returns: with 3 entries,
        // video_rv holds 2 rows.
        assertEquals(published.size() - 1, ((RecyclerView) host.find("video_rv")).getAdapter().getItemCount());
        // The first row's view count must match the first backend entry's trafficnumber.
        assertEquals(published.getJSONObject(0).getString("trafficnumber"),
                MeSideSteps.texts(host, "video_rv", "browse_number_tv").get(0));
    }

    @Test
    public void theDraftsBoxListsMyDrafts() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("operate_word");
        assertTrue(host.current() instanceof MyDraftActivity);
        assertNotNull(host.find("text:湖边的清晨（草稿）"));
    }

    @Test
    public void deletingADraftTakesItOutOfTheDraftsBox() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("operate_word");
        host.tap("iv_delete"); // the draft's 删除
        assertNotNull(host.find("text:确定删除该图文吗？"));
        host.tap("text:确定");
        // The row disappears only after the delete's reply, so until settles until the title is
        // gone.
        assertTrue(MeSideSteps.until(host, () -> host.find("text:湖边的清晨（草稿）") == null));
        // the backend holds no draft of his any more: the drafts box reads empty when opened again
        String drafts = MeSideSteps.backend("uiface/anran?mode0=A-user-search&mode1=my_image_text_search",
                "param0", MeSideSteps.ME_ID, "param1", "1", "param2", "1");
        // The reply must report a total of zero under its totle key and no longer name the draft,
        // proving the delete reached the backend rather than only the list.
        assertTrue(drafts, drafts.contains("\"totle\":0") && !drafts.contains("湖边的清晨"));
        host.back();
        host.tap("operate_word");
        // Reopening fetches again and shows the empty-list placeholder.
        assertTrue(MeSideSteps.until(host, () -> host.find("text:暂无数据") != null));
    }

    @Test
    public void publishingShowsTheGoodsIListed() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("go_publish");
        assertTrue(host.current() instanceof Activity_gerenzhongxinfabu);
        // The seed lists exactly one good for user 41, so the list holds one title and the price
        // view shows its ￥12.
        assertEquals(Arrays.asList("名称:城市风光明信片"), MeSideSteps.texts(host, "list_room_commodity", "txt_shuhuayuan_commodity_title1"));
        assertEquals("￥12", host.text("txt_shuhuayuan_commodity_price"));
    }

    @Test
    public void newGoodsEditsTheRightDetailRowAfterOneIsDeleted() {
        MeSideSteps.loggedInAs(host, MeSideSteps.MEDIA_OWNER); // certified, so 添加 opens (camera and storage denied)
        host.tap("go_publish");
        host.tap("room_add_commod");
        assertTrue(host.current() instanceof Activity_shuhuayuan_commodity_sent_01225);
        for (String text : new String[]{"一", "二", "三"}) { // three text rows of the goods' details
            host.tap("linear_wenzi");
            host.type("edit_bianjikuang", text);
            host.tap("tv_tijiao");
        }
        // With rows 一, 二 and 三, deleting row 0 leaves 二 at index 0 and 三 at index 1, so opening
        // index 1 must edit 三; an editor keyed to the old positions would show the wrong text.
        host.tap("shanchu#0"); // the first row deleted, then the last one opened
        host.tap("tv_title#1");
        assertTrue(host.current() instanceof Activity_BianjiEditText);
        assertEquals("三", host.text("edit_bianjikuang"));
    }

    @Test
    public void theHelpCentreListsQuestionsAndOpensAnAnswerAndACategory() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("help_center");
        assertTrue(host.current() instanceof Activity_bangzhuzhongxin_01152);
        // Questions and their categories come from the same rows, in the same order, two of each.
        assertEquals(Arrays.asList("忘记密码怎么办？", "微豆有什么用？"), MeSideSteps.texts(host, "help_center_rv", "question_tv"));
        assertEquals(Arrays.asList("账号与登录", "钱包与充值"), MeSideSteps.texts(host, "help_center_rv", "classification_tv"));

        host.touch("text:忘记密码怎么办？");
        assertTrue(host.current() instanceof HelpCenterAnswerActivity);
        assertNotNull(host.find("text:在登录页点“忘记密码？”，用手机验证码重设密码。"));
        host.back();
        // Tapping a category rather than a question opens the question list for that category.
        host.touch("text:账号与登录");
        assertTrue(host.current() instanceof HelpCenterQuestionActivity);
        assertNotNull(host.find("text:如何修改昵称？"));
    }

    @Test
    public void searchingMyFollowsFindsThemByName() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("attention");
        // The search is reached from the follow list, so it searches that user's follows.
        host.tap("tv_search");
        assertTrue(host.current() instanceof SearchFriendResultActivity);
        host.type("edit_text", "小王");
        host.tap("sousuo");
        // Only the follow whose name holds 小王 remains; 城市文化台 is filtered out.
        assertEquals(Arrays.asList("好友小王"), MeSideSteps.texts(host, "result_rv", "nickname"));
    }

    @Test
    public void aboutUsOpensTheBackendsAboutPage() {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("about_us");
        assertTrue(host.current() instanceof WebActivity);
        // The WebView inside web_activity has no id of its own, so first finds it by class; the
        // URL it last loaded is then fetched directly to check the page's title.
        String url = shadowOf(MeSideSteps.first(host.find("web_activity"), android.webkit.WebView.class)).getLastLoadedUrl();
        assertTrue(MeSideSteps.get(url).contains("<title>关于我们</title>"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card's picture is read as a camera would
    public void theQrCardShowsMyNameAndHoldsMyRegistrationLink() throws Exception {
        MeSideSteps.loggedInAs(host, MeSideSteps.ME);
        host.tap("iv_zxing_batmap");
        assertTrue(host.current() instanceof Erweimamingpian_01215);
        assertEquals("钱包用户", host.text("nicheng"));
        ImageView qr = (ImageView) host.find("iv_zxing_batmap");
        // The QR bitmap is set after the screen opens, so until waits for the drawable.
        assertTrue(MeSideSteps.until(host, () -> qr.getDrawable() != null));
        int screen = host.current().getWindow().getDecorView().getWidth();
        // Centred means equal margins: with a 720-pixel window and a 400-pixel code, left must be
        // 160, since 2 × 160 + 400 = 720.
        assertTrue(qr.getWidth() >= screen / 2); // large enough to scan, and centred
        assertEquals(screen, 2 * qr.getLeft() + qr.getWidth());
        // Drawing the ImageView itself, rather than reading its drawable, checks what the user
        // actually sees, scaling included; native graphics mode makes the draw produce real
        // pixels.
        Bitmap shown = Bitmap.createBitmap(qr.getWidth(), qr.getHeight(), Bitmap.Config.ARGB_8888);
        qr.draw(new Canvas(shown));
        int[] px = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(px, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        // HybridBinarizer turns the RGB luminance into black and white before QRCodeReader looks
        // for the code.
        Result read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), px))));
        // The decoded link carries user 41's id, tying the card to the logged-in user.
        assertEquals("https://xcx.mediahub.example/register?userid=41&pid=100041", read.getText());
    }
}
