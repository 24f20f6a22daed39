/*
 * Logs in as the anchor account and sets the per-minute video and voice prices from the menu on
 * the page behind linear_home_weicaifu. setPrice opens the menu, picks the item, types into the
 * dialog and confirms. After each price, the test reads the stored prices back from searchVVPrice.
 */
package com.dalritor.zego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;

import org.junit.Test;

/** Job 10: a certified user sets his per-minute prices for video and voice calls from his page's menu. */
public class CallPriceJobTest extends AppTestBase {
    private void setPrice(String menuItem, String price) {
        host.tap("iv_more");
        // touch is used instead of tap because this menu only reacts to touch events.
        host.touch("text:" + menuItem); // the menu list reacts to touches
        // The price field has no id of its own and is taken as ll_content's first child.
        EditText input = (EditText) ((LinearLayout) host.find("ll_content")).getChildAt(0);
        input.setText(price);
        host.tap("tv_queding");
    }

    @Test
    public void userSetsHisVideoAndVoicePricesFromHisPagesMenu() {
        LiveAndCallSteps.launchLoggedIn(host, LiveAndCallSteps.ANCHOR_PHONE);
        host.tap("linear_home_weicaifu");
        setPrice("视聊价格", "12");
        String prices = LiveAndCallSteps.ask("uiface/qqa?p0=A-user-search&p1=searchVVPrice", LiveAndCallSteps.ANCHOR_ID);
        assertTrue(prices, prices.contains("\"videochat_price\":12"));
        setPrice("语聊价格", "5");
        prices = LiveAndCallSteps.ask("uiface/qqa?p0=A-user-search&p1=searchVVPrice", LiveAndCallSteps.ANCHOR_ID);
        // Both prices are expected together in this order, showing that setting the voice price
        // left the video price of 12 in place.
        assertTrue(prices, prices.contains("\"videochat_price\":12,\"voicechat_price\":5"));
    }
}
