/*
 * Wraps the Acp runtime-permission library behind one shared instance: a caller passes a context,
 * permission names and an OnAcp callback, and Acp's grant or denial result is forwarded to that
 * callback without the list of refused permissions.
 */
package com.net.weishibao.lzl.qiniu.utils;

import android.content.Context;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

public class ACPUtils {
    public static ACPUtils acpUtils = new ACPUtils();

    public static ACPUtils getInstance() {
        return acpUtils;
    }
    /**
     * Callback for one request; onDenied carries no detail about which permissions were refused.
     */
    public interface OnAcp {
        void onGranted();
        void onDenied();
    }

     /**
     * 设置所需
     */
    public void setAcpUtils(Context context, String[] maifestPermissions, OnAcp acpIn) {
        // The permission names are passed to Acp as given, one entry per permission.
        StringBuilder sbPermissions = new StringBuilder();
        for (int i = 0; i < maifestPermissions.length; i++) {
            sbPermissions.append("Manifest.permission." + maifestPermissions[i]);
        }
        Acp.getInstance(context).request(new AcpOptions.Builder().setPermissions(maifestPermissions).build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        acpIn.onGranted();
                    }
                    @Override
                    public void onDenied(List<String> permissions) {
                        acpIn.onDenied();
                    }
                });
    }

}
