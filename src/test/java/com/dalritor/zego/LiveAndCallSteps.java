package com.dalritor.zego;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.StartPath;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Steps the live-streaming and paid-call job tests share: the logged-in start as one of the backend
 * stand-in's users, the device's camera/microphone/storage permissions, the newest toast, texts, and a question
 * to the backend stand-in asked as the app asks it.
 */
final class LiveAndCallSteps {
    /** Users of the backend stand-in (seed/users.json): 音乐人小李 has an identity (seed/rooms_and_calls.json), so he may go live. */
    static final String ANCHOR_PHONE = "13800138002";
    static final String ANCHOR_ID = "3";

    private LiveAndCallSteps() {
    }

    /** From the launcher to Home, logged in through the login screen. */
    static void launchLoggedIn(AppHost host, String phone) {
        closeLeftDialog();
        StartPath.loggedOut();
        host.launch();
        StartPath.login(host, phone, StartPath.PASSWORD);
    }

    /**
     * The screens of an earlier test in this process are never closed, so a dialog one of them left open in the
     * app's single DialogUtils would still count as shown, and the app's next showDialog would close it instead of
     * showing its own. Closing those screens would have closed it: close it here.
     */
    static void closeLeftDialog() {
        DialogUtils dialog = DialogUtils.getInstance();
        if (dialog.isAdded()) dialog.dismiss();
    }

    /** The user has let the app use the camera, the microphone and the storage (location stays denied). */
    static void devicePermissions(AppHost host) {
        shadowOf(host.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Starts a screen with the intent its caller builds, on top of the current one. */
    static void open(AppHost host, Intent intent) {
        host.start(intent);
    }

    /**
     * Scrolls the lists on screen down, as a finger would, until a view with this text shows (the live tab's grid
     * holds every room, newest first: other rooms may come before the one a test wants).
     */
    static void scrollTo(AppHost host, String text) {
        for (int i = 0; i < 30 && host.find("text:" + text) == null; i++) {
            boolean moved = false;
            for (View w : AppHost.windows()) moved |= scrollDown(w);
            host.settle();
            if (!moved) break;
        }
        if (host.find("text:" + text) == null) throw new AssertionError("not in the lists: " + text);
    }

    private static boolean scrollDown(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())
                && v.canScrollVertically(1)) {
            v.scrollBy(0, v.getHeight() / 2);
            return true;
        }
        boolean moved = false;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) moved |= scrollDown(g.getChildAt(i));
        }
        return moved;
    }

    /** Taps the AdapterView row holding the view with this id name or "text:…". */
    static void tapItem(AppHost host, String key) {
        View v = host.find(key);
        if (v == null) throw new AssertionError("nothing to tap: " + key);
        View row = v;
        android.view.ViewParent p = row.getParent();
        while (p != null && !(p instanceof android.widget.AdapterView)) {
            row = (View) p;
            p = row.getParent();
        }
        if (p == null) throw new AssertionError("not in a list: " + key);
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) p;
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        host.settle();
    }

    /** POSTs positional fields (param0..N) to the backend stand-in at path?query: the reply's text. */
    static String ask(String pathAndQuery, String... params) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + pathAndQuery).openConnection();
            c.setDoOutput(true);
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < params.length; i++) {
                if (i > 0) body.append('&');
                body.append("param").append(i).append('=').append(URLEncoder.encode(params[i], "UTF-8"));
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; in != null && (n = in.read(b)) > 0; ) out.write(b, 0, n);
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The anchor's rooms that are live now, as the app asks for them (searchLiveRoomState). */
    static String liveRoomsOf(String userId) {
        return ask("uiface/qqa?p0=A-user-search&p1=searchLiveRoomState", userId, "11");
    }
}
