// Stand-in for Acp (com.mylhyl, not served by Maven): asks Android for runtime permissions. Permissions already
// granted (ContextCompat.checkSelfPermission) are not asked again; the rest are requested through AcpActivity,
// a see-through activity that relays Android's answer; then onGranted or onDenied(refused) is called.
package com.mylhyl.acp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Acp {
    private static Acp instance;
    private final Context context;
    private AcpListener pendingListener;

    public static synchronized Acp getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Acp(context.getApplicationContext()); // one per application (process)
        }
        return instance;
    }

    private Acp(Context context) {
        this.context = context;
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) listener.onGranted();
            return;
        }
        pendingListener = listener;
        Intent intent = new Intent(context, AcpActivity.class)
                .putExtra(AcpActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** AcpActivity's answer: the permissions Android refused (empty: all granted). */
    void onRequestResult(List<String> denied) {
        AcpListener listener = pendingListener;
        pendingListener = null;
        if (listener == null) return;
        if (denied.isEmpty()) listener.onGranted();
        else listener.onDenied(denied);
    }
}
