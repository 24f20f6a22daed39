// Stand-in for the JShare client (the share SDK is not served by Maven). The share service and the
// target apps are not rebuilt: every share is reported cancelled, on the main thread.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

public class JShareInterface {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JShareInterface() {
    }

    public static void share(String platformName, ShareParams params, final PlatActionListener listener) {
        if (listener == null) return;
        final Platform platform = new Platform(platformName);
        MAIN.post(() -> listener.onCancel(platform, Platform.ACTION_SHARE));
    }
}
