/*
 * Wraps an OkHttp request body so that writing it reports upload progress. writeTo places a
 * counting sink between the wrapped body and the real sink. Each chunk that passes through adds to
 * a running count and calls the abstract loading method.
 */
package com.net.weishibao.redirect.resolverB.interface4.shortvideo;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 包装一个请求体，写出时通过 loading(已写字节, 总字节, 是否写完) 报告上传进度
 */
public abstract class CmlRequestBody extends RequestBody {

    private final RequestBody mDelegate;

    public CmlRequestBody(RequestBody delegate) {
        mDelegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mDelegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // contentLength may be -1 when the length is unknown; in that case done is never reported
        // as true.
        final long total = contentLength();
        // A new counter is made on each writeTo, so a body written a second time counts again from
        // zero.
        BufferedSink counting = Okio.buffer(new CountingSink(sink, total));
        mDelegate.writeTo(counting);
        // The flush pushes the last buffered bytes through the counter, so the final loading call
        // happens before writeTo returns.
        counting.flush();
    }

    public abstract void loading(long current, long total, boolean done);

    private final class CountingSink extends ForwardingSink {
        private final long mTotal;
        private long mWritten;

        CountingSink(Sink delegate, long total) {
            super(delegate);
            mTotal = total;
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // The count grows only after the wrapped write has returned, so bytes from a write
            // that throws are not reported.
            mWritten += byteCount;
            loading(mWritten, mTotal, mTotal >= 0 && mWritten >= mTotal);
        }
    }
}
