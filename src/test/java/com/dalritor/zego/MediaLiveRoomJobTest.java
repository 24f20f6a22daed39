package com.dalritor.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.dalritor.zego.rongmeiti.RTMPCJTwoActivity;
import com.dalritor.zego.rongmeiti.RongMeiTiCJActivity;
import com.dalritor.zego.rongmeiti.ShouFeiActivity;
import com.net.weishibao.redirect.resolverA.uiface.Activity_BianjiEditText;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.BrowseSteps;

import org.junit.Test;
import org.robolectric.annotation.Config;


/**
 * Job 8: a media account creates a media live room fed by an outside encoder: the room's cover, title, time and
 * introduction (RongMeiTiCJActivity), then the access type and airtime tiers (RTMPCJTwoActivity); the backend
 * opens the room and the push address is copied for the encoder. The owner (user 2) reaches it from his media page
 * in the centre tab: 创建直播间, then the dialog's second choice. The cover is picked in the device's gallery.
 */
@Config(instrumentedPackages = {"com.tencent.mm.opensdk"})
public class MediaLiveRoomJobTest extends AppTestBase {
    @Test
    public void mediaAccountCreatesAPaidRoomAndCopiesItsPushAddress() throws Exception {
        openTheRoomsAccessForm();
        assertEquals("包年:199元", host.text("rmt_baomian")); // the channel's airtime tiers
        assertNotNull(host.find("text:10元"));
        host.tap("ll_fufei");
        host.type("price", "3");
        host.tap("tv_submit");

        assertEquals("请点击复制推流地址！", host.text("text:请点击复制推流地址！"));
        host.tap("tv_queding");
        ClipboardManager clipboard = (ClipboardManager) host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        String address = clipboard.getText().toString();
        assertTrue(address, address.matches("rtmp://localhost/live/wsb_\\d+"));
        assertEquals("推流地址已复制粘贴板！", AppHost.lastToast());
        assertFalse(host.current() instanceof RTMPCJTwoActivity);

        String stream = address.substring(address.lastIndexOf('/') + 1);
        String room = LiveAndCallSteps.ask("uiface/qqa?p0=A-user-add&p1=liveAddAdmin", stream);
        assertTrue(room, room.contains(address));
    }

    @Test
    public void aRoomThatCantBeCreatedOfflineSaysSoAndLeavesTheFormOpen() throws Exception {
        openTheRoomsAccessForm();

        AppHost.offline(() -> host.tap("tv_submit")); // the room can't be created
        assertNull(host.find("text:加载中···")); // the loading dialog is closed
        String toast = AppHost.lastToast();
        assertTrue(toast, toast != null && toast.startsWith("直播创建失败！"));
        assertTrue(host.current() instanceof RTMPCJTwoActivity); // the form stays, to submit again
    }

    /** User 2 fills in a new room's cover, title, time and introduction, and goes on to its access type. */
    private void openTheRoomsAccessForm() throws Exception {
        BrowseSteps.photo(host, "cover.png");
        LiveAndCallSteps.launchLoggedIn(host, "13800138001");
        host.grantPermissions(true);
        host.tap("linear_home_weicaifu");
        host.tap("text:创建直播间");
        host.tap("rb_2");
        assertTrue(host.current() instanceof RongMeiTiCJActivity);

        host.tap("live_cover");
        assertTrue(host.current() instanceof BoxingActivity);
        BrowseSteps.tapKind(host, "Cell", 1); // the photo (cell 0 is the camera), cropped and uploaded
        assertTrue(host.current() instanceof RongMeiTiCJActivity); // 提交 below needs the uploaded cover
        host.type("ed_title", "城市文化周直播");
        host.type("ed_jianjie", "一周的文化活动");
        host.tap("time_select");
        host.tap("text:确定");
        host.tap("rmt_submit");

        assertTrue(host.current() instanceof RTMPCJTwoActivity);
    }

    @Test
    public void theRoomIntroductionEditsTheParagraphLeftAfterADelete() {
        LiveAndCallSteps.launchLoggedIn(host, "13800138001");
        host.tap("linear_home_weicaifu");
        host.tap("iv_release");
        host.tap("ll_my_wallet"); // the media room's form, with its introduction
        assertTrue(host.current() instanceof ShouFeiActivity);
        host.tap("linear_wenzi");
        host.type("edit_bianjikuang", "第一段");
        host.tap("tv_tijiao");
        host.tap("linear_wenzi");
        host.type("edit_bianjikuang", "第二段");
        host.tap("tv_tijiao");
        host.tap("shanchu#0"); // deletes 第一段

        host.tap("text:第二段");
        assertTrue(host.current() instanceof Activity_BianjiEditText);
        assertEquals("第二段", host.text("edit_bianjikuang"));
        host.type("edit_bianjikuang", "第二段改");
        host.tap("tv_tijiao");
        assertTrue(host.current() instanceof ShouFeiActivity);
        assertNotNull(host.find("text:第二段改"));
    }
}
