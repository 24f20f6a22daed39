/*
 * Checks two pieces that sit below the screens. Both application classes' getInstance() must
 * return the running Robolectric application and read the same saved login. Switching LogDetect's
 * data type must change the log level of the sends made under it and be undone by restoring the
 * previous type. Each test ends with a null login saved, so no signed-in user carries into the
 * next test.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.wsb.common.WsbApplication;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The one Application behind both getInstance() calls, and LogDetect as the crash handler uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FoundationTest {

    /**
     * Calls AppHost.backend() once before this class's tests; its result is dropped, so only what
     * the call does matters.
     */
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @After
    public void loggedOut() {
        // Saving null under UserLogin is the logged-out state, as the assertions after the second
        // save in the first test show.
        SPUtil.saveLogin(RuntimeEnvironment.getApplication(), SPUtil.UserLogin, null);
    }

    @Test
    public void bothApplicationsAreTheRunningOneAndShareTheLoggedInUser() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, YhApplication.getInstance());
        assertSame(app, WsbApplication.getInstance());

        LoginBean bean = new LoginBean();
        bean.setId("31");
        SPUtil.saveLogin(app, SPUtil.UserLogin, bean);
        assertTrue(YhApplication.getInstance().isLogin());
        // The id saved as "31" comes back unchanged through the other application class; once the
        // login is cleared it becomes "", not null.
        assertEquals("31", WsbApplication.getInstance().getUserId_2());

        SPUtil.saveLogin(app, SPUtil.UserLogin, null);
        assertTrue(!YhApplication.getInstance().isLogin());
        assertEquals("", WsbApplication.getInstance().getUserId_2());
    }

    @Test
    public void crashHandlerSwitchesToErrorLevelForOneSendAndRestoresThePreviousType() {
        // Clearing the log first lets find() see only this test's entries, since it requires
        // exactly one match per prefix.
        ShadowLog.clear();
        // as MyUncaughtExceptionHandler.sendToLog does
        LogDetect.DataType before = LogDetect.setDataType(LogDetect.DataType.exceptionType);
        // setDataType returns the type it replaces, which is kept in before so it can be put back
        // after the single error-level send.
        LogDetect.send("CrashLog(main): ", new IllegalStateException("boom"));
        LogDetect.setDataType(before);
        LogDetect.send("after the crash log ", "x");

        ShadowLog.LogItem crash = find("CrashLog(main): ");
        assertEquals(Log.ERROR, crash.type);
        assertTrue(crash.msg, crash.msg.contains("IllegalStateException: boom"));
        ShadowLog.LogItem after = find("after the crash log ");
        assertTrue("the next send is back at the previous level", after.type != Log.ERROR);
        // Calling setDataType(before) again returns the type currently set, so equality proves the
        // restore after the crash send took effect.
        assertEquals(before, LogDetect.setDataType(before));
    }

    private static ShadowLog.LogItem find(String prefix) {
        List<ShadowLog.LogItem> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.startsWith(prefix)) found.add(item);
        }
        // None or several entries with the prefix both fail here, with the prefix in the message.
        assertEquals("log entries starting with " + prefix, 1, found.size());
        return found.get(0);
    }
}
