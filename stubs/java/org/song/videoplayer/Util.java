// Stand-in for QSVideoPlayer's Util (the library is a source module, not served by Maven):
// full-screen window flags and dp conversion.
package org.song.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class Util {

    private static final int FULL_UI_FLAGS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    /** Hides the status and navigation bars of the window of the activity the context belongs to. */
    public static void SET_FULL(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) return;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | FULL_UI_FLAGS);
    }

    /** Shows the status and navigation bars again. */
    public static void CLEAR_FULL(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) return;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~FULL_UI_FLAGS);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Finds the activity a view's context belongs to, through ContextWrappers. */
    static Activity scanForActivity(Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static String formatTime(int ms) {
        int total = Math.max(ms, 0) / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", total / 60, total % 60);
    }
}
