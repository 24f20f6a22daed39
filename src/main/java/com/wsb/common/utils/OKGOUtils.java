/*
 * A lazily created singleton that wraps form POSTs, chained file uploads and streamed downloads.
 * POSTs and uploads go through OkGo and are each tagged with the singleton. Downloads use a
 * separate plain OkHttpClient made on first use. Every outcome passes through runOnMain, which
 * runs callbacks inline on the main thread and otherwise posts them to a main-looper Handler.
 */
package com.wsb.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 网络请求封装(OkGo)。所有回调都在主线程：服务器的回复原样交给 success，请求失败交给 error。
 */
public class OKGOUtils {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object.
     */
    private static volatile OKGOUtils instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on first download and reused afterwards; only getDownloadClient touches it.
     */
    private OkHttpClient downloadClient;

    public interface Okgoresult {
        void success(String body);

        void error(String msg);
    }

    public static OKGOUtils getInstance() {
        if (instance == null) {
            synchronized (OKGOUtils.class) {
                if (instance == null) {
                    instance = new OKGOUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 按位置传参：args[i] 以表单字段 param{i} 发送(与 OkHttp.requestPostBySyn 相同)。
     */
    public void setHttp(String url, String[] args, Okgoresult okgoresult) {
        PostRequest<String> request = OkGo.<String>post(url);
        // Every request carries the same tag, this singleton, so a tag-based cancel would hit all
        // of them at once.
        request.tag(this);
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                // A null element is sent as an empty string. For example, {"a", null} sends
                // param0=a and param1="".
                request.params("param" + i, args[i] == null ? "" : args[i]);
            }
        }
        request.execute(stringCallback(okgoresult));
    }

    /**
     * 按名字传参。
     */
    public void setHttp(String url, Map<String, String> params, Okgoresult okgoresult) {
        post(url, params, okgoresult);
    }

    /**
     * 表单 POST；值为 File 时作为文件上传，其余按字符串发送。
     */
    public void post(String url, Map<String, ?> params, Okgoresult okgoresult) {
        PostRequest<String> request = OkGo.<String>post(url);
        request.tag(this);
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                Object value = entry.getValue();
                // A File is added as a file part. Anything else is sent as String.valueOf(value),
                // so Integer 5 becomes "5" and null becomes "".
                if (value instanceof File) {
                    request.params(entry.getKey(), (File) value);
                } else {
                    request.params(entry.getKey(), value == null ? "" : String.valueOf(value));
                }
            }
        }
        request.execute(stringCallback(okgoresult));
    }

    /**
     * 逐个上传(表单字段 thumb)，每个文件成功一次回调 success(文件地址)；url 为空时用默认上传地址。
     * 某个文件失败时回调 error 并停止上传后面的文件。
     */
    public void uploadFile(String url, List<File> files, Okgoresult okgoresult) {
        // A null or empty url falls back to the default upload address.
        String uploadUrl = TextUtils.isEmpty(url) ? HttpUrlUtils.FILE_UPLOAD_URL : url;
        // The list is copied, so later changes by the caller cannot shift the indexes of the
        // running chain. An empty list makes no request and no callback.
        uploadNext(uploadUrl, new ArrayList<>(files), 0, okgoresult);
    }

    public void uploadFile(String url, Okgoresult okgoresult, File... files) {
        uploadFile(url, Arrays.asList(files), okgoresult);
    }

    private void uploadNext(final String url, final List<File> files, final int index, final Okgoresult okgoresult) {
        // The chain ends silently here; no separate callback marks that all files are done.
        if (index >= files.size()) {
            return;
        }
        PostRequest<String> request = OkGo.<String>post(url);
        request.tag(this);
        request.params("thumb", files.get(index));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                String fileUrl = null;
                try {
                    JSONObject result = JSON.parseObject(body);
                    // A file counts as uploaded only when the body is a JSON object with STATE
                    // exactly "SUCCESS" and a non-empty URL. For example,
                    // {"STATE":"SUCCESS","URL":"a.jpg"} yields "a.jpg". Anything else, a non-JSON
                    // body included, goes to error with the raw body.
                    if (result != null && "SUCCESS".equals(result.getString("STATE"))) {
                        fileUrl = result.getString("URL");
                    }
                } catch (Exception e) {
                    fileUrl = null;
                }
                if (TextUtils.isEmpty(fileUrl)) {
                    deliverError(okgoresult, "上传失败：" + body);
                    return;
                }
                final String result = fileUrl;
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        okgoresult.success(result);
                    }
                });
                // The next file starts only after this one's success is posted. With three files,
                // success fires up to three times, in list order.
                uploadNext(url, files, index + 1, okgoresult);
            }

            @Override
            public void onError(Response<String> response) {
                // uploadNext is not called here, so the files after a failed one are never sent.
                deliverError(okgoresult, errorText(response));
            }
        });
    }

    /**
     * 下载到 dir/fileName，成功回调 success(本地路径)。
     */
    public void downLoadFile(String url, String dir, String fileName, final Okgoresult okgoresult) {
        final File folder = new File(dir);
        // If the folder cannot be made, opening the output file fails later, and that failure
        // reaches error through the IOException branch.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        final File target = new File(folder, fileName);
        Request request;
        try {
            // A malformed URL throws here before any call. The error then runs inline if the
            // caller is on the main thread.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            deliverError(okgoresult, "下载地址错误：" + url);
            return;
        }
        // enqueue runs these callbacks on OkHttp's threads, so the streaming below stays off the
        // main thread.
        getDownloadClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(okgoresult, e.getMessage() == null ? e.toString() : e.getMessage());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // A non-2xx code is reported with that code; for example, a 404 gives
                    // "下载失败(404)".
                    if (!response.isSuccessful() || response.body() == null) {
                        deliverError(okgoresult, "下载失败(" + response.code() + ")");
                        return;
                    }
                    InputStream in = response.body().byteStream();
                    // Any existing file with this name is overwritten.
                    OutputStream out = new FileOutputStream(target);
                    try {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        out.flush();
                    } finally {
                        out.close();
                        in.close();
                    }
                    final String path = target.getAbsolutePath();
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            okgoresult.success(path);
                        }
                    });
                } catch (IOException e) {
                    // A partly written file is removed, so a failed download leaves no truncated
                    // file behind.
                    target.delete();
                    deliverError(okgoresult, e.getMessage() == null ? e.toString() : e.getMessage());
                } finally {
                    // Closes the response on every path, including the early return for a bad
                    // status.
                    response.close();
                }
            }
        });
    }

    /**
     * synchronized, so concurrent first downloads still create only one client.
     */
    private synchronized OkHttpClient getDownloadClient() {
        if (downloadClient == null) {
            downloadClient = new OkHttpClient();
        }
        return downloadClient;
    }

    private StringCallback stringCallback(final Okgoresult okgoresult) {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is read on OkGo's callback thread and handed over unchanged, whatever
                // its content.
                final String body = response.body();
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        okgoresult.success(body);
                    }
                });
            }

            @Override
            public void onError(Response<String> response) {
                deliverError(okgoresult, errorText(response));
            }
        };
    }

    private static String errorText(Response<String> response) {
        String body = response.body();
        // The server's body wins when present. Otherwise the message carries the code; for
        // example, an empty 500 gives "网络请求失败(500)".
        return TextUtils.isEmpty(body) ? "网络请求失败(" + response.code() + ")" : body;
    }

    private void deliverError(final Okgoresult okgoresult, final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                okgoresult.error(msg);
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        // On the main thread the callback runs before the calling method returns, which matters
        // for the synchronous bad-URL error in downLoadFile.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
