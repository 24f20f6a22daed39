/*
 * Gives tests two helpers: a loop that drains the Robolectric main looper until a condition holds
 * or ten seconds pass, and a loopback HTTP server that records every request and answers it
 * through a caller's rule. The server's handler reads the whole body, stores a Recorded copy, then
 * asks the rule for a Reply. The handler runs on the server's own thread, so a test can use until
 * with a condition over the recorded requests. Closing the Server stops it listening.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * Shared by the foundation tests: waiting on the main looper for a background reply, and a small HTTP server on
 * loopback that records what it got.
 */
public final class StandInSupport {

    private StandInSupport() {
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void until(String what, BooleanSupplier condition) {
        // The deadline is fixed once, before the first idle, so the whole wait is capped at about
        // ten seconds plus one last idle and check.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs anything a background reply has posted to the main looper before
            // the condition is tested.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The timeout is checked only after the condition, so a condition that turns true at
            // the last moment still passes; fail throws, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // The short sleep gives server and background threads time to make progress
                // between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** One request as the server got it. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        Recorded(HttpExchange ex, byte[] body) {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            query = ex.getRequestURI().getRawQuery();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                // Header names are lower-cased so lookups don't depend on case; only the first
                // value of a repeated header is kept.
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The urlencoded form fields of the body. */
        public Map<String, String> form() {
            return decode(bodyText());
        }

        /** The fields of the query string. */
        public Map<String, String> queryFields() {
            return decode(query == null ? "" : query);
        }

        private static Map<String, String> decode(String s) {
            Map<String, String> out = new LinkedHashMap<>();
            // Empty pairs are skipped, so "" or "a=1&&b=2" yields only real fields; a pair without
            // '=' maps to "", e.g. "a=1&b" gives a=1 and b="". A repeated key keeps its last
            // value.
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                try {
                    out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            return out;
        }
    }

    /** A reply: status and body. */
    public static final class Reply {
        final int status;
        final byte[] body;

        public Reply(int status, String body) {
            this(status, body.getBytes(StandardCharsets.UTF_8));
        }

        public Reply(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }
    }

    /** An HTTP server on 127.0.0.1 (a free port) that records each request and answers through the given rule. */
    public static final class Server implements AutoCloseable {
        /**
         * A copy-on-write list, because the server thread adds while the test thread reads.
         */
        public final List<Recorded> requests = new CopyOnWriteArrayList<>();
        private final HttpServer server;

        public Server(Function<Recorded, Reply> rule) throws IOException {
            // Port 0 lets the system pick a free port, which base reads back; backlog 0 means the
            // system default.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", ex -> {
                byte[] body = readAll(ex.getRequestBody());
                Recorded r = new Recorded(ex, body);
                // The request is stored before the rule runs, so it is listed even if the rule
                // throws.
                requests.add(r);
                Reply reply = rule.apply(r);
                // A length of -1 tells HttpServer no body follows; passing 0 would mean chunked
                // encoding instead.
                ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            });
            server.start();
        }

        /** "http://127.0.0.1:port" (no trailing slash). */
        public String base() {
            return "http://127.0.0.1:" + server.getAddress().getPort();
        }

        @Override
        public void close() {
            // A delay of 0 stops at once, without waiting for exchanges still in progress.
            server.stop(0);
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            // The loop ends when read returns -1 at end of stream.
            return out.toByteArray();
        }
    }
}
