/*
 * Runs one logged-in path from the replay list into a paid replay. Both listed titles are checked,
 * and the touched replay's name and preview notice are read. The price dialog then shows 5, and
 * the password step ends in a 支付失败 toast.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.net.weishibao.widget.view.activity.LivePlaybackListActivity;
import com.net.weishibao.widget.view.activity.OutLiveBackActivity;

import org.junit.Test;

/** Watching replays: tab 2 → 回放 (LivePlaybackListActivity) → a replay (OutLiveBackActivity). */
public class ReplayJobTest extends AppTestBase {
    @Test
    public void theReplayListOpensAPaidReplayWithItsPreviewNotice() {
        WidgetScreenSteps.launchLoggedIn(host);
        host.tap("linear_home_weizhibo");
        host.tap("zuji");
        assertTrue(host.current() instanceof LivePlaybackListActivity);
        assertNotNull(host.find("text:文化节开幕式回放"));
        host.touch("text:民谣专场回放");
        assertTrue(host.current() instanceof OutLiveBackActivity);
        assertEquals("民谣专场回放", host.text("tv_head_room_name"));
        assertEquals("本视频免费预看时间00分:02秒！观看完整版需支付5微豆！", host.text("tv_title_tishi"));
        // the free preview runs out: the replay stops and asks for the price
        assertEquals("5", host.text("tv_weibi"));
        // The price is confirmed and a password typed; settle lets the payment reply arrive before
        // the last toast is read.
        host.tap("tv_queding");
        host.type("input_password", "123456");
        host.settle();
        assertEquals("支付失败", AppHost.lastToast());
    }
}
