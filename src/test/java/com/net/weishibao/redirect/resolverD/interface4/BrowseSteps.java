package com.net.weishibao.redirect.resolverD.interface4;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;


import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Steps the browse side's job tests share: picking an entry of an AdapterView as a finger would (the home
 * channel grid is a HorizontalListView whose cells have no click listeners of their own), scrolling a list until
 * a text shows, collecting the texts a screen shows, and asking the backend stand-in directly for what it stored.
 */
public final class BrowseSteps {
    private BrowseSteps() {
    }

    /** The first view under v (itself included) showing exactly this text. */
    public static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = findText(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Taps the entry of the AdapterView (by id name) whose cell shows this text, then settles. */
    public static void pick(AppHost host, String list, String text) {
        AdapterView<?> av = (AdapterView<?>) host.find(list);
        if (av == null) throw new AssertionError("no list " + list);
        if (!pick(host, av, text)) throw new AssertionError("no entry " + text + " in " + list);
    }

    /** Taps the entry at this position of the AdapterView (by id name), e.g. a grid's "add" cell, then settles. */
    public static void pickAt(AppHost host, String list, int pos) {
        AdapterView<?> av = (AdapterView<?>) host.find(list);
        if (av == null) throw new AssertionError("no list " + list);
        View shown = pos >= av.getFirstVisiblePosition() && pos <= av.getLastVisiblePosition()
                ? av.getChildAt(pos - av.getFirstVisiblePosition()) : null;
        av.performItemClick(shown, pos, av.getAdapter().getItemId(pos));
        host.settle();
    }

    /** Taps the entry showing this text in whichever list of the topmost windows has it (lists without an id). */
    public static void pick(AppHost host, String text) {
        List<View> ws = AppHost.windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            List<AdapterView<?>> lists = new ArrayList<>();
            adapterViews(ws.get(i), lists);
            for (AdapterView<?> av : lists) if (pick(host, av, text)) return;
        }
        throw new AssertionError("no list entry " + text);
    }

    private static void adapterViews(View v, List<AdapterView<?>> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof AdapterView) out.add((AdapterView<?>) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) adapterViews(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static boolean pick(AppHost host, AdapterView<?> av, String text) {
        if (av.getAdapter() == null) return false;
        for (int pos = 0; pos < av.getAdapter().getCount(); pos++) {
            if (findText(av.getAdapter().getView(pos, null, av), text) != null) {
                View shown = pos >= av.getFirstVisiblePosition() && pos <= av.getLastVisiblePosition()
                        ? av.getChildAt(pos - av.getFirstVisiblePosition()) : null;
                av.performItemClick(shown, pos, av.getAdapter().getItemId(pos));
                host.settle();
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the app from the launcher and waits for Home: Home asks for permissions as it starts (AndPermission's
     * bridge screen), and on a busy machine that answer may come after the first settle.
     */
    public static void launch(AppHost host) {
        host.launch();
        for (int i = 0; i < 5 && !(host.current() instanceof HomeActivity); i++) host.settle();
    }

    /** From Home, opens a channel of the home grid by its name (the grid scrolls sideways, so any cell). */
    public static void openChannel(AppHost host, String name) {
        for (int i = 0; i < 5 && !(host.current() instanceof HomeActivity); i++) host.settle();
        if (!(host.current() instanceof HomeActivity)) throw new AssertionError("not on Home: " + host.current());
        host.tap("linear_home_huishouye");
        pick(host, "grid", name);
    }

    /** Taps the view with id name child inside the item of the list (by id name) that shows this text, then settles. */
    public static void tapIn(AppHost host, String list, String text, String child) {
        ViewGroup g = (ViewGroup) host.find(list);
        if (g == null) throw new AssertionError("no list " + list);
        int id = host.app().getResources().getIdentifier(child, "id", host.app().getPackageName());
        for (int i = 0; i < g.getChildCount(); i++) {
            View item = g.getChildAt(i);
            if (findText(item, text) != null) {
                View c = item.findViewById(id);
                if (c == null) throw new AssertionError("no " + child + " in the item " + text);
                c.performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("no item " + text + " in " + list);
    }

    /**
     * Taps the n-th (from 0) shown view of this class (simple name) in the topmost window that has one, then settles:
     * views without an id or text, e.g. the cells of a picture picker.
     */
    public static void tapKind(AppHost host, String simpleName, int n) {
        List<View> ws = AppHost.windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            kind(ws.get(i), simpleName, found);
            if (found.size() > n) {
                found.get(n).performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("no " + simpleName + " #" + n + " shown");
    }

    private static void kind(View v, String simpleName, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getClass().getSimpleName().equals(simpleName)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) kind(((ViewGroup) v).getChildAt(i), simpleName, out);
        }
    }

    /** Scrolls the RecyclerView (by id name) one item at a time until this text shows; returns the view. */
    public static View scrollTo(AppHost host, String list, String text) {
        RecyclerView rv = (RecyclerView) host.find(list);
        if (rv == null) throw new AssertionError("no list " + list);
        for (int pos = 0; ; pos++) {
            View v = host.find("text:" + text);
            if (v != null) return v;
            if (rv.getAdapter() == null || pos >= rv.getAdapter().getItemCount()) break;
            rv.scrollToPosition(pos);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no " + text + " in " + list);
    }

    /** The texts shown under the view with this id name (of the topmost window that has it). */
    public static List<String> texts(AppHost host, String id) {
        List<String> out = new ArrayList<>();
        View root = host.find(id);
        if (root != null) collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Asks the backend stand-in as the app would (GET, op in the query), e.g. to read back what a form stored. */
    public static String backend(String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + pathAndQuery).openConnection();
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
                return b.toString(StandardCharsets.UTF_8.name());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A short clip the camera left in DCIM/Camera. */
    public static File clip(AppHost host, String name) {
        try {
            File dir = new File(host.app().getFilesDir(), "DCIM/Camera");
            dir.mkdirs();
            File file = new File(dir, name);
            byte[] bytes = new byte[4096];
            new java.util.Random(name.hashCode()).nextBytes(bytes);
            java.nio.file.Files.write(file.toPath(), bytes);
            return file;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A photo the camera left in DCIM/Camera (a real PNG), listed in the picture library. */
    public static File photo(AppHost host, String name) {
        try {
            File dir = new File(host.app().getFilesDir(), "DCIM/Camera");
            dir.mkdirs();
            File file = new File(dir, name);
            BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 240; x++) for (int y = 0; y < 160; y++) img.setRGB(x, y, (x * 255 / 240) << 16 | (y * 255 / 160) << 8 | 0x60);
            ImageIO.write(img, "png", file);
            ContentValues v = new ContentValues();
            v.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            v.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            v.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            v.put(MediaStore.Images.Media.SIZE, file.length());
            v.put(MediaStore.Images.Media.WIDTH, 240);
            v.put(MediaStore.Images.Media.HEIGHT, 160);
            v.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            v.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
            v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
            host.app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
            return file;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
