package com.dalritor.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dalritor.zego.activity.SingleAnchorPublishActivity;
import com.dalritor.zego.rongmeiti.ShouFeiActivity;
import com.lzy.okgo.OkGo;
import com.net.weishibao.redirect.resolverA.uiface.Meitiguanli_dingbulunbotu_01215;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.OkHttpClient;

/**
 * Job 8: an anchor schedules a live notice with warm-up pictures and a paid ticket (Home "+" → 直播预告), and
 * then goes live from it on the live tab (开播 → 选择直播预告开播): the room keeps the notice's ticket.
 */
@Config(instrumentedPackages = {"com.tencent.mm.opensdk"})
public class LiveNoticeJobTest extends AppTestBase {
    @Test
    public void anchorSchedulesAPaidNoticeAndGoesLiveFromIt() {
        LiveAndCallSteps.launchLoggedIn(host, LiveAndCallSteps.ANCHOR_PHONE);
        LiveAndCallSteps.devicePermissions(host);
        host.tap("linear_home_huishouye");
        host.tap("iv_release");
        host.tap("tv_live_notice");
        assertTrue(host.current() instanceof ShouFeiActivity);

        host.type("et_room_name", "周六民谣专场");
        host.tap("tv_start_time");
        host.tap("text:确认");
        assertTrue(host.text("tv_start_time").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        host.tap("iv_warm_up");
        host.tap("tupian");
        // the warm-up pictures screen uploads what the user picks and answers with their addresses
        Activity pictures = host.current();
        assertTrue(pictures instanceof Meitiguanli_dingbulunbotu_01215);
        pictures.setResult(1001, new Intent().putExtra("imagePaths", AppHost.backend().baseUrl() + "img/live/warm1.png"));
        pictures.finish();
        host.settle();
        host.tap("text:收费房间");
        host.type("ed_money", "6");
        host.tap("tv_confirm");

        assertEquals("创建成功！", AppHost.lastToast());
        String notices = LiveAndCallSteps.ask("uiface/Phone?type=noticeList&room_id=MD_11_" + LiveAndCallSteps.ANCHOR_ID);
        assertTrue(notices, notices.contains("\"title\":\"周六民谣专场\""));
        assertTrue(notices, notices.contains("\"room_type\":\"1\",\"room_money\":\"6\""));

        host.back(); // the share popup
        host.back(); // the notice form
        host.tap("linear_home_weizhibo");
        host.tap("kaibo");
        host.tap("text:选择直播预告开播");
        host.tap("text:周六民谣专场");
        host.tap("tv_confirm");
        assertTrue(host.current() instanceof ZEGOActivity);
        assertEquals("周六民谣专场", host.text("ed_room_name"));
        host.tap("check_box");
        host.tap("bt_submit");

        assertTrue(host.current() instanceof SingleAnchorPublishActivity);
        String live = LiveAndCallSteps.liveRoomsOf(LiveAndCallSteps.ANCHOR_ID); // the room opened from the notice keeps its ticket
        assertTrue(live, live.matches("(?s).*\"title\":\"周六民谣专场\".*\"room_type\":\"1\",\"room_money\":\"6\".*"));
        host.tap("tv_close");
        host.tap("text:确定");
    }

    @Test
    public void theNoticeListClosesWithAMessageWhenItCannotLoad() {
        LiveAndCallSteps.launchLoggedIn(host, LiveAndCallSteps.ANCHOR_PHONE);
        LiveAndCallSteps.devicePermissions(host);
        host.tap("linear_home_weizhibo");
        host.tap("kaibo");
        // the phone loses its network just as the anchor asks for her notices
        OkHttpClient online = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(online.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().toString().contains("type=noticeList")) throw new IOException("no network");
            return chain.proceed(chain.request());
        }).build());
        try {
            host.tap("text:选择直播预告开播");
        } finally {
            OkGo.getInstance().setOkHttpClient(online);
        }

        assertNull(host.find("text:选择直播预告")); // the empty notice list is gone
        assertEquals("网络请求失败(-1)", AppHost.lastToast());
    }
}
