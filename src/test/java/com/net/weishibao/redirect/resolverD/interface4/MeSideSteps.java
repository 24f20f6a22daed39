package com.net.weishibao.redirect.resolverD.interface4;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Steps the "me" side's tests share. The backend's me-side users (seed/my_side.json, password 123456): 41 the me-side
 * user (wallet balance, photos, goods, a friend, a fan, a withdrawal account), 42 his friend, 43 a fan he invited.
 */
public final class MeSideSteps {
    public static final String ME = "13800138041";
    public static final String ME_ID = "41";
    public static final String FRIEND = "13800138042";
    /** The seed's media owner (user 2, media 1). */
    public static final String MEDIA_OWNER = "13800138001";

    private MeSideSteps() {
    }

    /** From the launcher to Home's 我的 tab, logged in as this user. */
    public static void loggedInAs(AppHost host, String phone) {
        host.launch();
        StartPath.login(host, phone, StartPath.PASSWORD);
    }

    /** Whether a toast with this text was shown (not only the latest). */
    public static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    /** Settles again (a few times at most) until the condition holds: for lists a background thread fills late. */
    public static boolean until(AppHost host, java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 6 && !condition.getAsBoolean(); i++) host.settle();
        return condition.getAsBoolean();
    }

    /** Texts of the views with this id name inside the view with that id name, in order. */
    public static List<String> texts(AppHost host, String container, String item) {
        List<String> out = new ArrayList<>();
        View root = host.find(container);
        assertNotNull("no view " + container, root);
        collect(root, item, out);
        return out;
    }

    /** The first visible TextView whose text contains this, searching the topmost window first; or null. */
    public static TextView textContaining(AppHost host, String part) {
        java.util.List<View> ws = AppHost.windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            TextView t = containing(ws.get(i), part);
            if (t != null) return t;
        }
        return null;
    }

    private static TextView containing(View v, String part) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = containing(g.getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** How many visible views with this id name the view with that id name holds. */
    public static int count(AppHost host, String container, String item) {
        View root = host.find(container);
        assertNotNull("no view " + container, root);
        return count(root, item);
    }

    private static int count(View v, String item) {
        if (v.getVisibility() != View.VISIBLE) return 0;
        int n = item.equals(AppHost.idName(v)) ? 1 : 0;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) n += count(g.getChildAt(i), item);
        }
        return n;
    }

    private static void collect(View v, String item, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (item.equals(AppHost.idName(v)) && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), item, out);
        }
    }

    /** An intent for one of the app's screens, as its caller builds it. */
    public static Intent screen(AppHost host, Class<?> cls, String... extras) {
        Intent i = new Intent(host.app(), cls);
        for (int k = 0; k + 1 < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return i;
    }

    /** Asks the backend stand-in directly (to read what the app stored): a form POST to base + path. */
    public static String backend(String path, String... form) {
        try {
            StringBuilder body = new StringBuilder();
            for (int k = 0; k + 1 < form.length; k += 2) {
                if (body.length() > 0) body.append('&');
                body.append(form[k]).append('=').append(URLEncoder.encode(form[k + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return read(c);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The first view of this class in this view's tree (e.g. a WebView or a wheel a helper made without an id). */
    public static <T extends View> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T w = first(((ViewGroup) v).getChildAt(i), cls);
                if (w != null) return w;
            }
        }
        return null;
    }

    /** A GET of a full URL (a page the app opens). */
    public static String get(String url) {
        try {
            return read((HttpURLConnection) new URL(url).openConnection());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            return buf.toString("UTF-8");
        }
    }
}
