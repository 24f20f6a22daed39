package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.activity.FriendInfoActivity;
import com.net.weishibao.lzl.im.activity.SearchForAddFriendActivity;
import com.net.weishibao.lzl.im.activity.VerificationActivity;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;
import com.net.weishibao.redirect.resolverA.uiface.MyMessages;
import com.net.weishibao.redirect.resolverA.uiface.ToChatWithActivity;
import com.net.weishibao.redirect.resolverA.uiface.shenqingliaobaActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The messaging jobs around the chat centre: its pages, finding and adding a friend, finding a group by its number and
 * chatting in it, applying for a chat bar, scanning a web page's QR codes, and the "我的消息" list of the "我的" tab.
 */
public class ChatCentreJobTest extends AppTestBase {
    @Before
    public void loggedIn() {
        host.launch();
        StartPath.login(host);
    }

    private void openChatCentre() {
        host.tap("linear_home_huishouye");
        host.tap("rl_chat");
        assertTrue(host.current() instanceof ToChatWithActivity);
    }

    @Test
    public void theChatCentreSwitchesBetweenConversationsAndContacts() {
        openChatCentre();
        ViewPager pages = (ViewPager) host.find("vp_wodequanzi");
        assertEquals(0, pages.getCurrentItem()); // 好友: one-to-one conversations
        assertNotNull(host.find("lv_conversation"));
        host.tap("linear_tongxun");
        assertEquals(2, pages.getCurrentItem()); // 通讯录: the IM friends
        assertEquals(View.VISIBLE, host.find("xian3").getVisibility());
        assertNotNull(host.find("lv_contacts"));
    }

    @Test
    public void aFriendFoundByIdGetsAFriendRequest() {
        openChatCentre();
        host.tap("jiahao");
        host.tap("tianjiahaoyou");
        assertTrue(host.current() instanceof SearchForAddFriendActivity);
        host.type("et_search", "2"); // a row id, not an ID a page shows: searchUserID answers []
        host.tap("btn_search");
        assertNotNull(AwaitSteps.await(host, "tv_empty"));
        host.type("et_search", "100002"); // "ID：100002" on user 2's pages
        host.tap("btn_search");
        assertNotNull(AwaitSteps.await(host, "ll_result"));
        assertEquals("城市文化台", host.text("tv_name")); // the nickname of user 2's IM account

        host.tap("ll_result");
        assertTrue(host.current() instanceof FriendInfoActivity);
        host.tap("btn_add_friend");
        assertTrue(host.current() instanceof VerificationActivity);
        host.tap("btn_send");
        assertEquals("申请已发送", AppHost.lastToast());
        assertTrue(host.current() instanceof FriendInfoActivity);
    }

    /** 扫一扫 on the "我的" tab, the camera pointed at a picture of this QR code (drawn with ZXing). */
    private void scan(String code) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        File picture = File.createTempFile("code", ".png");
        ImageIO.write(img, "png", picture);
        host.pointCamera(picture);
        host.tap("iv_scan"); // SaoyisaoActivity → QRCodeScanActivity → the scanner, whose result comes back
    }

    @Test
    public void aGroupFoundByItsNumberOpensItsChat() {
        openChatCentre();
        host.tap("jiahao");
        host.tap("tianjiaqunzu");
        host.type("et_search", "12345");
        host.tap("btn_search");
        assertEquals("没有找到该群组", AppHost.lastToast()); // the IM service keeps no group of that number
        assertEquals(View.GONE, host.current().findViewById(
                host.app().getResources().getIdentifier("ll_result", "id", host.app().getPackageName())).getVisibility());
        host.type("et_search", "10000001"); // the IM service's seed group (groups.json beside ImStore)
        host.tap("btn_search");
        assertEquals("群组 城市文化交流群", host.text("tv_name"));
        host.tap("ll_result");
        assertTrue(host.current() instanceof ChatActivity);
        assertEquals("群组 城市文化交流群", host.text("tv_title"));
        host.type("et_chat_input", "大家好，周末去看老街展吗？");
        host.tap("btn_send");
        assertNotNull(host.find("text:大家好，周末去看老街展吗？"));
        host.back();
        host.back();
        host.tap("linear_wodeliaoba"); // 聊吧: the group conversation with its last message, on screen
        for (int i = 0; i < 3; i++) host.find("vp_wodequanzi").computeScroll(); // frames drawn move the pager on
        assertTrue(host.find("text:城市文化交流群").getGlobalVisibleRect(new Rect()));
        assertTrue(host.find("text:大家好，周末去看老街展吗？").getGlobalVisibleRect(new Rect()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the device decodes the camera's picture
    public void scanningAWebPagesCodesConfirmsItsLoginAndItsArticle() throws Exception {
        host.grantPermissions(true);
        scan("UUID=W1LOGIN"); // a web login waiting (seed/people.json)
        assertEquals("登录成功！", AppHost.lastToast());
        scan("ArticleUUID=W2PUBLISH"); // an article the test user's web account prepared
        host.tap("tv_confirm"); // 确认发布图文？
        assertEquals("发布成功！", AppHost.lastToast());
        assertTrue(host.current() instanceof HomeActivity);
        assertNull(host.find("tv_confirm")); // the finished scan's dialog went with it
    }

    @Test
    public void aChatBarApplicationIsSentForReview() {
        openChatCentre();
        host.tap("jiahao");
        host.tap("shenqingliaoba");
        assertTrue(host.current() instanceof shenqingliaobaActivity);
        BrowseSteps.pick(host, "listview", "同城交友");
        host.tap("next");
        host.type("et_name", "胡同摄影");
        host.type("et_jianjie", "周末一起拍老城。");
        host.tap("tv_submit");
        assertEquals("申请已提交，请等待审核", AppHost.lastToast());
        assertTrue(host.current() instanceof ToChatWithActivity); // both steps closed
    }

    @Test
    public void myMessagesListTheBackendsMessages() {
        host.tap("my_message_rl"); // "我的" tab
        assertTrue(host.current() instanceof MyMessages);
        assertNotNull(AwaitSteps.await(host, "text:欢迎使用，有问题可以随时联系在线客服。"));
        assertNotNull(host.find("text:你关注的城市文化台发布了新文章《老街里的手艺人》。"));
    }
}
