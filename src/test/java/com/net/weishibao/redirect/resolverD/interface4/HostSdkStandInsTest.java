package com.net.weishibao.redirect.resolverD.interface4;

import static com.net.weishibao.redirect.resolverD.interface4.StandInSupport.findAll;
import static com.net.weishibao.redirect.resolverD.interface4.StandInSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.edit.multimedia.template.TemplateListActivity;
import com.dalritor.zego.activity.SingleAnchorPublishActivity;
import com.dalritor.zego.wigte.ViewLive;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.uiface.Activity_Duanxindenglu;
import com.net.weishibao.widget.utils.JMessageClientUtil;
import com.net.weishibao.widget.utils.ShareUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * The host-SDK stand-ins under the app's code: a chat message sent on the chat screen and read back by the other
 * user, the SMS code request failing into the app's handler, a share reported cancelled, the Zego room login
 * and publish reaching the live screen with its room and stream, and the Baidu template list refused for want
 * of a licence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HostSdkStandInsTest {

    private static final String APP_KEY = "YOUR_JPUSH_APP_KEY";

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @After
    public void loggedOut() {
        SPUtil.saveLogin(RuntimeEnvironment.getApplication(), SPUtil.UserLogin, null);
    }

    @Test
    public void chatMessageSentOnTheChatScreenReachesTheOtherUsersConversation() {
        AppHost host = new AppHost();
        imLogin(host, "im_sender_1");
        host.start(chatWith(host, "im_reader_1"));
        host.type("et_chat_input", "明天见");
        host.tap("btn_send");
        assertEquals(Arrays.asList("明天见"), shownTexts("tv_send_msg"));
        host.current().finish();
        host.settle();

        // the other user signs in and opens the conversation with the sender
        imLogin(host, "im_reader_1");
        Conversation conv = JMessageClient.getSingleConversation("im_sender_1");
        assertNotNull(conv);
        Message got = conv.getLatestMessage();
        assertEquals(MessageDirect.receive, got.getDirect());
        assertEquals("明天见", ((TextContent) got.getContent()).getText());
        host.start(chatWith(host, "im_sender_1"));
        assertEquals(Arrays.asList("明天见"), shownTexts("tv_receive_msg"));
        host.current().finish();
        host.settle();
        JMessageClient.logout();
    }

    @Test
    public void smsCodeRequestFailsIntoTheScreensHandler() {
        AppHost host = new AppHost();
        // as the login screen's "register" opens it
        host.start(new Intent(host.app(), Activity_Duanxindenglu.class).putExtra("login", "register"));
        host.type("et_phone", "13800138000");
        host.tap("tv_yanzhengma");

        TextView getCode = (TextView) host.find("tv_yanzhengma");
        assertEquals("the countdown stops: the code can be asked for again", "重新获取", getCode.getText().toString());
        assertTrue(getCode.isClickable());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("no code was sent"));
    }

    @Test
    public void shareToWechatIsReportedCancelled() {
        AppHost host = new AppHost();
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View root = new View(a);
        a.setContentView(root);
        new ShareUtils(a).setShareType(2).setImagePath(a.getCacheDir() + "/poster.png").showShare(root);
        shadowOf(Looper.getMainLooper()).idle();

        host.find("weixinhaoyou").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void liveScreenLogsIntoItsRoomAndPublishesItsStream() {
        AppHost host = new AppHost();
        shadowOf(host.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LoginBean anchor = new LoginBean();
        anchor.setId("1");
        SPUtil.saveLogin(host.app(), SPUtil.UserLogin, anchor);
        CreateRoomBean room = new CreateRoomBean();
        room.setRoom_id("88");
        room.setTitle("开播测试");
        room.setPlug_flow_addr("rtmp://127.0.0.1/live/room42");
        Activity live = host.start(new Intent(host.app(), SingleAnchorPublishActivity.class)
                .putExtra(SingleAnchorPublishActivity.EXTRA_ROOM_BEAN, room));

        ViewLive big = live.findViewById(R.id.vl_big_view);
        assertEquals("room42", big.getStreamID());
        assertEquals("published: the screen's stream got its push address",
                Arrays.asList("rtmp://127.0.0.1/live/room42"), big.getListShareUrls());
        assertEquals("no failure or waiting shown", View.GONE, live.findViewById(R.id.tv_live_state).getVisibility());
        assertEquals("开播测试", ((TextView) live.findViewById(R.id.tv_room_name)).getText().toString());
        live.finish();
        host.settle();
    }

    @Test
    public void templateListIsRefusedWithoutALicence() {
        AppHost host = new AppHost();
        Activity list = host.start(new Intent(host.app(), TemplateListActivity.class));

        RecyclerView templates = list.findViewById(R.id.recycler_template);
        assertEquals(0, templates.getAdapter().getItemCount());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("not valid"));
    }

    /** Signs the user in to IM the way the app does after its own login. */
    private static void imLogin(AppHost host, String user) {
        JMessageClient.logout();
        Util.isJiGuang = false;
        LoginBean bean = new LoginBean();
        bean.setUser_id(user);
        JMessageClientUtil.JPushRegister(host.app(), bean);
        until("the IM login", () -> Util.isJiGuang);
        assertEquals(user, JMessageClient.getMyInfo().getUserName());
    }

    /** The intent the app builds to open a one-to-one chat. */
    private static Intent chatWith(AppHost host, String user) {
        return new Intent(host.app(), ChatActivity.class)
                .putExtra(ChatActivity.TARGET_ID, user)
                .putExtra(ChatActivity.TARGET_APP_KEY, APP_KEY)
                .putExtra(ChatActivity.CONV_TITLE, user);
    }

    /** The shown texts of the views with this id name, in the topmost window. */
    private static List<String> shownTexts(String idName) {
        List<View> windows = AppHost.windows();
        List<String> out = new ArrayList<>();
        for (TextView v : findAll(windows.get(windows.size() - 1), TextView.class)) {
            if (idName.equals(AppHost.idName(v)) && v.isShown()) out.add(v.getText().toString());
        }
        return out;
    }
}
