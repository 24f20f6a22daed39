// Stand-in for SVGAPlayer's SVGAParser (not served by Maven): reads the file at a URL on a background
// thread and reports an SVGAVideoEntity for any readable, non-empty input, or onError, on the main thread.
// It does not parse the SVGA format.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final String TAG = "SVGAParser";
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final int TIMEOUT_MS = 15_000;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        IO.execute(() -> {
            byte[] data = null;
            try {
                URLConnection conn = url.openConnection();
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                if (conn instanceof HttpURLConnection
                        && ((HttpURLConnection) conn).getResponseCode() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + ((HttpURLConnection) conn).getResponseCode());
                }
                try (InputStream in = conn.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                    data = out.toByteArray();
                }
            } catch (Exception e) {
                Log.w(TAG, "can't read " + url, e);
            }
            final SVGAVideoEntity entity = data != null && data.length > 0 ? new SVGAVideoEntity(data) : null;
            mainHandler.post(() -> {
                if (callback == null) return;
                if (entity != null) callback.onComplete(entity);
                else callback.onError();
            });
        });
    }
}
