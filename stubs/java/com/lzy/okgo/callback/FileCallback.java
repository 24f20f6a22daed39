// Stand-in for OkGo 3.x's FileCallback (not served by Maven): writes the body to a file and hands
// the file to onSuccess, reporting downloadProgress on the way.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private static final long REFRESH_MS = 300;

    private final String destFileDir;
    private final String destFileName;

    /** Saves into the download folder of external storage, under the name the url or the server gives. */
    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String dirPath = TextUtils.isEmpty(destFileDir)
                ? Environment.getExternalStorageDirectory().getPath() + File.separator + "download"
                : destFileDir;
        String fileName = TextUtils.isEmpty(destFileName) ? fileName(response) : destFileName;
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create folder " + dir);
        }
        File file = new File(dir, fileName);
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty body");

        final Progress progress = new Progress();
        progress.url = url;
        progress.filePath = file.getAbsolutePath();
        progress.fileName = fileName;
        progress.totalSize = body.contentLength();
        long lastReport = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= REFRESH_MS) {
                    lastReport = now;
                    report(progress);
                }
            }
            out.flush();
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        if (progress.totalSize < 0) progress.totalSize = progress.currentSize;
        report(progress);
        return file;
    }

    private void report(Progress progress) {
        final Progress snapshot = progress.copy();
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(snapshot));
    }

    /** Content-Disposition filename, else the last path segment of the url, else a time-stamped name. */
    private static String fileName(okhttp3.Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int i = disposition.toLowerCase().indexOf("filename=");
            if (i >= 0) {
                String name = disposition.substring(i + 9).trim();
                int semi = name.indexOf(';');
                if (semi >= 0) name = name.substring(0, semi);
                name = name.replace("\"", "").trim();
                if (!name.isEmpty()) return new File(name).getName();
            }
        }
        java.util.List<String> segments = response.request().url().pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        // When neither the header nor the url gives a name, the name here starts with download_;
        // OkGo 3.x uses unknownfile_ followed by the time instead.
        return last.isEmpty() ? "download_" + System.currentTimeMillis() : last;
    }
}
