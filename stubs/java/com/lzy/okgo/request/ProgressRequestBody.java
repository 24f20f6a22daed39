// Stand-in part of OkGo 3.x (not served by Maven): wraps an upload body and reports its progress
// to Callback.uploadProgress on the main thread.
package com.lzy.okgo.request;

import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

class ProgressRequestBody<T> extends RequestBody {

    private static final long REFRESH_MS = 300;

    private final RequestBody delegate;
    private final Callback<T> callback;
    private final Progress progress = new Progress();

    ProgressRequestBody(RequestBody delegate, String url, Object tag, Callback<T> callback) {
        this.delegate = delegate;
        this.callback = callback;
        progress.url = url;
        progress.tag = tag;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        progress.totalSize = contentLength();
        progress.currentSize = 0;
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long lastReport;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                progress.currentSize += byteCount;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= REFRESH_MS || progress.currentSize == progress.totalSize) {
                    lastReport = now;
                    report();
                }
            }
        });
        delegate.writeTo(counting);
        counting.flush();
    }

    private void report() {
        final Progress snapshot = progress.copy();
        OkGo.getInstance().getDelivery().post(() -> callback.uploadProgress(snapshot));
    }
}
