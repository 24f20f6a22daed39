package com.net.weishibao.redirect.resolverD.interface4;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Steps the job tests of the widget package's screens share: the logged-in start, taps on AdapterView rows, the
 * newest toast, texts, and a direct question to the backend stand-in (what the server stored, asked as the app asks
 * it).
 */
final class WidgetScreenSteps {
    private WidgetScreenSteps() {
    }

    /** From the launcher to Home, logged in as the test user through the login screen. */
    static void launchLoggedIn(AppHost host) {
        StartPath.loggedOut();
        host.launch();
        StartPath.login(host);
    }

    /** Starts a screen with the intent its caller builds, on top of the current one. */
    static void open(AppHost host, Class<?> screen, String... extras) {
        Intent i = new Intent(host.app(), screen);
        for (int k = 0; k + 1 < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        host.start(i);
    }

    /** Taps the AdapterView row holding the view with this id name or "text:…". */
    static void tapItem(AppHost host, String key) {
        View v = host.find(key);
        if (v == null) throw new AssertionError("nothing to tap: " + key);
        View row = v;
        ViewParent p = row.getParent();
        while (p != null && !(p instanceof AdapterView)) {
            row = (View) p;
            p = row.getParent();
        }
        if (p == null) throw new AssertionError("not in a list: " + key);
        AdapterView<?> list = (AdapterView<?>) p;
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        host.settle();
    }

    /**
     * Scrolls the lists and scroll views holding the view with this id name or "text:…" (innermost first) until the
     * view sits near the top of the window, as a finger's swipes would.
     */
    static void reveal(AppHost host, String key) {
        View v = host.find(key);
        if (v == null) throw new AssertionError("nothing to reveal: " + key);
        for (View p = v.getParent() instanceof View ? (View) v.getParent() : null; p != null;
                p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            int delta = at[1] - 300;
            if (delta != 0 && p.canScrollVertically(delta > 0 ? 1 : -1)) p.scrollBy(0, delta);
        }
        host.settle();
    }

    /** Taps the tab of a TabLayout that shows this text (a TabView reacts to performClick, not to a listener). */
    static void tab(AppHost host, String text) {
        View v = host.find("text:" + text);
        if (v == null) throw new AssertionError("no tab: " + text);
        while (v != null && !(v.getParent() instanceof android.widget.LinearLayout
                && ((View) v.getParent()).getParent() instanceof com.google.android.material.tabs.TabLayout)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("not a tab: " + text);
        tap(host, v);
    }

    /** Taps the tab with this text of the TabLayout with this id name (the text may show elsewhere too). */
    static void tab(AppHost host, String tabs, String text) {
        com.google.android.material.tabs.TabLayout t = (com.google.android.material.tabs.TabLayout) host.find(tabs);
        for (int i = 0; i < t.getTabCount(); i++) {
            if (text.contentEquals(String.valueOf(t.getTabAt(i).getText()))) {
                tap(host, t.getTabAt(i).view);
                return;
            }
        }
        throw new AssertionError("no tab: " + text);
    }

    private static void tap(AppHost host, View v) {
        v.performClick();
        host.settle();
        // the pager's smooth scroll moves on as frames are drawn: let it reach the page
        for (View w : AppHost.windows()) finishScrolls(w);
        host.settle();
    }

    private static void finishScrolls(View v) {
        if (v instanceof androidx.viewpager.widget.ViewPager) {
            for (int i = 0; i < 3; i++) v.computeScroll();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) finishScrolls(g.getChildAt(i));
        }
    }

    /**
     * The newest toast once it shows this text: waits (10 s at most) for an answer that comes back on another thread,
     * such as the payment SDK's result. Returns the newest toast's text either way.
     */
    static String awaitToast(AppHost host, String text) {
        long end = System.currentTimeMillis() + 10000;
        while (!text.equals(AppHost.lastToast()) && System.currentTimeMillis() < end) {
            host.settle();
        }
        return AppHost.lastToast();
    }

    /** GET on the backend stand-in (path and query after the base URL): the reply's text. */
    static String ask(String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + pathAndQuery).openConnection();
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; in != null && (n = in.read(b)) > 0; ) out.write(b, 0, n);
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
