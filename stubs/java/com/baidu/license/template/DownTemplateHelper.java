// Stand-in for the Baidu short-video SDK (not served by Maven): lists and downloads album templates, which
// needs a valid licence. The stand-in grants no licence, so the list and the download answer with their
// failure callbacks (on the main thread); only templates already unpacked locally can be used.
package com.baidu.license.template;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.license.download.exception.DownloadException;
import com.baidu.license.template.bean.TemplateData;
import com.baidu.ugc.MediaProcessorSdk;

import java.io.File;
import java.util.List;

public class DownTemplateHelper {
    public interface OnLoadTemplateListener {
        void onLoadSuccess(List<TemplateData> list);

        void onLoadFail(int errorCode, String msg);
    }

    public interface OnDownTemplateListener {
        void onDownSuccess(String path);

        void onDownFail(DownloadException e);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String mLicenseId;

    public DownTemplateHelper(Context context, String licenseId) {
        mLicenseId = licenseId;
    }

    /** The folder a template archive from url is unpacked to. */
    public static String getFilePath(String url) {
        String name = TextUtils.isEmpty(url) ? "" : archiveName(url);
        return MediaProcessorSdk.getInstance().getCacheDir() + File.separator + "template" + File.separator + name;
    }

    public static boolean isTemplateExist(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        File dir = new File(getFilePath(url));
        String[] names = dir.list();
        return dir.isDirectory() && names != null && names.length > 0;
    }

    public void loadTemplateList(final OnLoadTemplateListener listener) {
        final String msg = "license " + mLicenseId + " is not valid";
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoadFail(DownloadException.ERROR_LICENSE, msg);
                }
            }
        });
    }

    public void downTemplateZip(String url, String sign, final OnDownTemplateListener listener) {
        final DownloadException e = new DownloadException(DownloadException.ERROR_LICENSE, "license " + mLicenseId + " is not valid");
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDownFail(e);
                }
            }
        });
    }

    /** The archive's file name without extension and query. */
    private static String archiveName(String url) {
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
