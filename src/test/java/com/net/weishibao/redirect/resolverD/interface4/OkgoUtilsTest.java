/*
 * These tests check the app's request helpers against a local HTTP server that records every
 * request it receives. Each test starts a fresh server and points the helper at `server.base()`.
 * For the asynchronous calls, the test polls with `until` until the callback lists fill, then
 * compares the recorded request with what the callback got. The synchronous `requestPostBySyn`
 * returns its reply directly, with no polling. `stop` closes the server and clears the saved
 * login, so neither carries over into the next test.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static com.net.weishibao.redirect.resolverD.interface4.StandInSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverC.interface2.OkHttp;
import com.wsb.common.utils.OKGOUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's request helpers (OKGOUtils on the OkGo stand-in, OkHttp.requestPostBySyn) against a local server:
 * what arrives on the wire, what reaches success/error, and on which thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OkgoUtilsTest {

    /**
     * Replaced by a new instance before each test and closed after it, so `requests.get(0)` is
     * always the first request of the current test.
     */
    private StandInSupport.Server server;

    /** What an Okgoresult got, and whether it came on the main thread. */
    private static final class Result implements OKGOUtils.Okgoresult {
        /**
         * The callback writes these lists and the test thread polls them through `until`, so they
         * only grow and are never cleared.
         */
        final List<String> successes = new ArrayList<>();
        final List<String> errors = new ArrayList<>();
        boolean offMain;

        @Override
        public void success(String body) {
            // Because of the `|=`, a single callback off the main looper sets the flag for good,
            // and later main-thread callbacks cannot clear it.
            offMain |= Looper.myLooper() != Looper.getMainLooper();
            successes.add(body);
        }

        @Override
        public void error(String msg) {
            offMain |= Looper.myLooper() != Looper.getMainLooper();
            errors.add(msg);
        }
    }

    /**
     * Runs once before any test in the class.
     */
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void startServer() throws Exception {
        // The lambda reads the `server` field when a request arrives, not when it is built, so it
        // sees the instance assigned here.
        server = new StandInSupport.Server(r -> {
            if (r.path.startsWith("/fail")) return new StandInSupport.Reply(500, "");
            if (r.path.startsWith("/upload")) {
                // `server.requests.size()` is read while the reply is built and already counts the
                // current upload. The first upload therefore gets `f1.png` and the second
                // `f2.png`, as the upload test expects.
                return new StandInSupport.Reply(200, "{\"STATE\":\"SUCCESS\",\"URL\":\"http://files.local/f"
                        + server.requests.size() + ".png\"}");
            }
            // Only the path is echoed, without the query, so `/uiface/member01216?p0=...` comes
            // back as `/uiface/member01216`.
            return new StandInSupport.Reply(200, "{\"got\":\"" + r.path + "\"}");
        });
    }

    @After
    public void stop() {
        server.close();
        // Clears the login that the synchronous test saves, so its user id does not reach later
        // tests.
        SPUtil.saveLogin(RuntimeEnvironment.getApplication(), SPUtil.UserLogin, null);
    }

    @Test
    public void positionalArgumentsGoOutAsParamFieldsAndTheReplyComesBackOnTheMainThread() {
        Result result = new Result();
        // Positional values go out as `param0`, `param1` and so on, by index; the null third entry
        // arrives as an empty `param2`.
        OKGOUtils.getInstance().setHttp(server.base() + "/uiface/member01216", new String[]{"18", "中文 & 符号", null}, result);
        // Stops on either an error or a success, so a failed call ends the wait and fails the
        // assertions below instead of waiting forever.
        until("the reply", () -> !result.successes.isEmpty() || !result.errors.isEmpty());

        assertEquals(Arrays.asList("{\"got\":\"/uiface/member01216\"}"), result.successes);
        assertTrue("delivered off the main thread", !result.offMain);
        StandInSupport.Recorded r = server.requests.get(0);
        assertEquals("POST", r.method);
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("param0", "18");
        // Checks that non-ASCII text, the space and the `&` survive form encoding and decoding
        // unchanged.
        expected.put("param1", "中文 & 符号");
        expected.put("param2", "");
        assertEquals(expected, r.form());
    }

    @Test
    public void namedParametersGoOutUnderTheirNames() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "7");
        params.put("type", "gainMenu");
        Result viaSetHttp = new Result();
        OKGOUtils.getInstance().setHttp(server.base() + "/uiface/a", params, viaSetHttp);
        // Each call waits for its reply before the next starts, so the two requests are recorded
        // as index 0 and then index 1.
        until("the reply", () -> !viaSetHttp.successes.isEmpty());

        Map<String, Object> withNumber = new LinkedHashMap<>();
        withNumber.put("page", 3);
        Result viaPost = new Result();
        OKGOUtils.getInstance().post(server.base() + "/uiface/b", withNumber, viaPost);
        until("the reply", () -> !viaPost.successes.isEmpty());

        assertEquals(params, server.requests.get(0).form());
        // `post` takes `Object` values; the Integer 3 is sent as the form text "3".
        assertEquals("3", server.requests.get(1).form().get("page"));
    }

    @Test
    public void uploadSendsEachFileAndHandsBackItsUrl() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File one = write(new File(dir, "one.png"), "first-file-bytes");
        File two = write(new File(dir, "two.png"), "second-file-bytes");
        Result result = new Result();
        OKGOUtils.getInstance().uploadFile(server.base() + "/upload", Arrays.asList(one, two), result);
        // Waits for both successes or for the first error, whichever comes first.
        until("both uploads", () -> result.successes.size() == 2 || !result.errors.isEmpty());

        // `success` receives the `URL` field taken from each reply, not the raw JSON body, and the
        // two arrive in file order.
        assertEquals(Arrays.asList("http://files.local/f1.png", "http://files.local/f2.png"), result.successes);
        assertTrue(server.requests.get(0).headers.get("content-type").startsWith("multipart/form-data"));
        String first = server.requests.get(0).bodyText();
        // The file goes out as a multipart part named `thumb`.
        assertTrue(first, first.contains("name=\"thumb\"") && first.contains("first-file-bytes"));
        assertTrue(server.requests.get(1).bodyText().contains("second-file-bytes"));
    }

    @Test
    public void httpErrorsAndRefusedConnectionsReachError() throws Exception {
        Result http500 = new Result();
        OKGOUtils.getInstance().setHttp(server.base() + "/fail", new String[]{"1"}, http500);
        int closedPort;
        // Binds a free port and closes it again on leaving the block, so nothing listens there and
        // the connection is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        Result refused = new Result();
        OKGOUtils.getInstance().setHttp("http://127.0.0.1:" + closedPort + "/x", new String[]{"1"}, refused);
        until("both errors", () -> !http500.errors.isEmpty() && !refused.errors.isEmpty());

        assertTrue(http500.successes.isEmpty() && refused.successes.isEmpty());
        // The error text for an HTTP failure includes the status code.
        assertTrue(http500.errors.get(0), http500.errors.get(0).contains("500"));
        assertTrue("error delivered off the main thread", !http500.offMain && !refused.offMain);
    }

    @Test
    public void synchronousPostSendsParamFieldsAndTheLoggedInUserId() {
        LoginBean bean = new LoginBean();
        bean.setId("42");
        // The id saved here is expected back as the `userid` header at the check below.
        SPUtil.saveLogin(RuntimeEnvironment.getApplication(), SPUtil.UserLogin, bean);
        OkHttp okHttp = new OkHttp();
        // The relative path below is joined onto this base with a slash between them: the server
        // sees `/uiface/member01216`, with `p0=A-user-search` kept as the query.
        okHttp.BASE_URL = server.base() + "/uiface";

        String reply = okHttp.requestPostBySyn("member01216?p0=A-user-search", new String[]{"a", "b"});

        assertEquals("{\"got\":\"/uiface/member01216\"}", reply);
        StandInSupport.Recorded r = server.requests.get(0);
        assertEquals("42", r.headers.get("userid"));
        assertEquals("p0=A-user-search", r.query);
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("param0", "a");
        expected.put("param1", "b");
        assertEquals(expected, r.form());
    }

    /**
     * Writes the text as UTF-8 bytes and returns the same file, so the call can sit inside an
     * expression.
     */
    private static File write(File f, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes("UTF-8"));
        }
        return f;
    }
}
