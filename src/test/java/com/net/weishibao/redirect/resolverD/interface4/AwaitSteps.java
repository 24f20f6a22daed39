package com.net.weishibao.redirect.resolverD.interface4;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Steps job tests share: waits for what the app shows once a backend reply is in, a tap on a row of an AdapterView
 * list or grid (Android hands those to the list's item listener, not to a click listener of the row), and the last
 * toast the app showed.
 */
final class AwaitSteps {
    private AwaitSteps() {
    }

    /** Taps the AdapterView row holding the view with this id name or "text:…", as a finger on that row would. */
    static void tapItem(AppHost host, String key) {
        View v = host.find(key);
        if (v == null) throw new AssertionError("nothing to tap: " + key);
        tapItem(host, v);
    }

    static void tapItem(AppHost host, View v) {
        View row = v;
        ViewParent p = row.getParent();
        while (p != null && !(p instanceof AdapterView)) {
            row = (View) p;
            p = row.getParent();
        }
        if (p == null) throw new AssertionError("not in a list: " + AppHost.idName(v));
        AdapterView<?> list = (AdapterView<?>) p;
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        host.settle();
    }

    /** Whether the WebView's last load was a URL ending so. */
    static boolean loaded(WebView web, String end) {
        String last = shadowOf(web).getLastLoadedUrl();
        return last != null && last.endsWith(end);
    }

    /** Waits (settling) until the top activity is of this class, up to 30 s; whether it is. */
    static boolean awaitCurrent(AppHost host, Class<?> screen) {
        long end = System.currentTimeMillis() + 30000;
        while (!screen.isInstance(host.current()) && System.currentTimeMillis() < end) host.settle();
        return screen.isInstance(host.current());
    }

    /** Selects the tab of a TabLayout that shows this text (a tab takes taps through its own performClick). */
    static void tapTab(AppHost host, String text) {
        View v = host.find("text:" + text);
        if (v == null) throw new AssertionError("no tab: " + text);
        View tab = v;
        while (tab.getParent() instanceof View && !(tab.getParent().getParent() instanceof TabLayout)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        host.settle();
    }

    /** Scrolls the RecyclerView with this id name until the row at this adapter position (-1: the last) is shown, as a swipe
     * would. */
    static void scrollTo(AppHost host, String list, int position) {
        View v = host.find(list);
        if (!(v instanceof RecyclerView)) throw new AssertionError("no RecyclerView: " + list);
        RecyclerView rv = (RecyclerView) v;
        rv.scrollToPosition(position < 0 ? rv.getAdapter().getItemCount() - 1 : position);
        host.settle();
    }

    /** Scrolls the RecyclerView with this id name row by row until the view with this key shows; null if none does. */
    static View scrollToFind(AppHost host, String list, String key) {
        View v = host.find(key);
        RecyclerView rv = (RecyclerView) host.find(list);
        for (int i = 0; v == null && rv != null && i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            v = host.find(key);
        }
        return v;
    }

    /**
     * The view with this id name or "text:…" once the app shows it: settles again while a backend reply is still
     * on its way (a busy machine can take longer than one settle), for up to 30 s. Null if it never shows.
     */
    static View await(AppHost host, String key) {
        long end = System.currentTimeMillis() + 30000;
        View v = host.find(key);
        while (v == null && System.currentTimeMillis() < end) {
            host.settle();
            v = host.find(key);
        }
        return v;
    }

    /** Whether a toast with this text was shown, settling again while it has not yet (up to 30 s). */
    static boolean awaitToast(AppHost host, String text) {
        long end = System.currentTimeMillis() + 30000;
        while (!toastShown(text) && System.currentTimeMillis() < end) host.settle();
        return toastShown(text);
    }

    /** Whether a toast with this text was shown (plain toasts and toasts with their own text view). */
    static boolean toastShown(String text) {
        if (ShadowToast.showedToast(text)) return true;
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (text.equals(AppHost.viewText(t))) return true;
        }
        return false;
    }

}
