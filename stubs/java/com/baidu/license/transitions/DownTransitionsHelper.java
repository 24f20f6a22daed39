// Stand-in for the Baidu short-video SDK (not served by Maven): lists the downloadable transitions, which
// needs a valid licence. The stand-in grants no licence, so the list answers onLoadFail (main thread).
package com.baidu.license.transitions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.license.download.exception.DownloadException;
import com.baidu.license.transitions.bean.TransitionsData;

import java.util.List;

public class DownTransitionsHelper {
    public interface OnLoadTransitionsListener {
        void onLoadSuccess(List<TransitionsData> data);

        void onLoadFail(int code, String msg);
    }

    private final String mLicenseId;

    public DownTransitionsHelper(Context context, String licenseId) {
        mLicenseId = licenseId;
    }

    public void loadTransitionsList(final OnLoadTransitionsListener listener) {
        final String msg = "license " + mLicenseId + " is not valid";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadFail(DownloadException.ERROR_LICENSE, msg);
                }
            }
        });
    }
}
