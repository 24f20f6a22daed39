// Stand-in for the Baidu short-video SDK (not served by Maven): loading of the AR engine's native library.
// No AR engine is rebuilt and no library ships with the app, so loading fails and isSoLoaded stays false.
package com.baidu.minivideo.arface;

import android.util.Log;

public class ARControllerProxy {
    private static final String LIBRARY = "ARControllerProxy";
    private static boolean sLoaded;

    public static synchronized void loadSoFile() {
        if (sLoaded) {
            return;
        }
        try {
            System.loadLibrary(LIBRARY);
            sLoaded = true;
        } catch (Throwable t) {
            Log.w("ARControllerProxy", "AR library not loaded: " + t);
        }
    }

    public static synchronized boolean isSoLoaded() {
        return sLoaded;
    }
}
