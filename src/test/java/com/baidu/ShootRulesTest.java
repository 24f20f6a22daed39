/*
 * Checks the three refusals around ShootVideoActivity. A logged-out "+" leads to ActivityLogin, a
 * denied permission keeps the shoot screen closed and shows a settings hint, and a save under
 * three seconds shows 拍摄时间太短 and stays on the screen. Recording time is driven by
 * ShortVideoSupport.click, which lets no time pass, and pass, which moves the main thread's clock.
 */
package com.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.capture.ShootVideoActivity;
import com.net.weishibao.redirect.resolverA.uiface.ActivityLogin;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import org.junit.After;
import org.junit.Test;

/** The gates in front of the shoot screen and RecordModule's minimum length. */
public class ShootRulesTest extends AppTestBase {
    @After
    public void endSession() {
        ShortVideoSupport.noSession();
    }

    @Test
    public void theShortVideoTabsPlusAsksALoggedOutUserToLogInFirst() {
        // Launched without logging in, so the "+" takes the login path.
        host.launch();
        host.tap("linear_home_weishipin");
        host.tap("iv_release");
        assertTrue(host.current() instanceof ActivityLogin);
    }

    @Test
    public void withoutCameraPermissionTheShootScreenDoesNotOpen() {
        StartPath.launchAndLogin(host);
        host.tap("linear_home_weishipin");
        host.tap("iv_release"); // the permission dialog is answered "deny"
        assertNotNull(host.find("text:缺少必要的权限，请到设置中打开"));
        assertFalse(host.current() instanceof ShootVideoActivity);
    }

    @Test
    public void savingLessThanThreeSecondsSaysTheShotIsTooShort() {
        StartPath.launchAndLogin(host);
        host.tap("linear_home_weishipin");
        // Permissions are granted before the "+" is tapped, so the shoot screen opens.
        host.grantPermissions(true);
        host.tap("iv_release");

        ShortVideoSupport.click(host, "ugc_capture_record_start_layout");
        // Only the time between the start and stop clicks counts. The 200 ms after stopping adds
        // nothing, so the saved length is 1500 ms, below the 3000 ms minimum.
        ShortVideoSupport.pass(1500);
        ShortVideoSupport.click(host, "ugc_capture_record_start_layout");
        ShortVideoSupport.pass(200);
        // Clicked without letting time pass, so the recorded length stays at what pass set.
        ShortVideoSupport.click(host, "ugc_capture_record_save_btn");

        assertEquals("拍摄时间太短", AppHost.lastToast());
        assertTrue(host.current() instanceof ShootVideoActivity);
    }
}
