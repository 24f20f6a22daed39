// Stand-in for OkGo 3.x's base request (not served by Maven): collects url, tag, params and headers,
// builds an okhttp3 request and runs it asynchronously, reporting to a Callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected String method;
    protected Object tag;
    protected String cacheKey;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    /**
     * OkGo 3.x adds the common params and headers set on OkGo when a request is made; this stub
     * starts both empty.
     */
    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /** Kept with the request; this stand-in keeps no response cache. */
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        this.params.put(params, isReplace);
        return self();
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, char value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, File file) {
        params.put(key, file);
        return self();
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Object getTag() {
        return tag;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    /** Builds the okhttp3 request; the body is null for GET. */
    protected abstract okhttp3.Request generateRequest(RequestBody body);

    /** The body of the request, or null when the method sends none. */
    protected abstract RequestBody generateRequestBody(Callback<T> callback);

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        Headers.Builder hb = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            hb.add(e.getKey(), e.getValue());
        }
        builder.headers(hb.build());
        if (tag != null) builder.tag(tag);
        return builder;
    }

    /** Sends the request on OkHttp's threads; onStart, onSuccess/onError and onFinish arrive on the main thread. */
    public void execute(final Callback<T> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        delivery.post(() -> callback.onStart(Request.this));
        final Call call;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest(generateRequestBody(callback)));
        } catch (RuntimeException e) {
            // A malformed url: reported like any other failure.
            final Response<T> error = Response.error(null, null, e);
            delivery.post(() -> {
                callback.onError(error);
                callback.onFinish();
            });
            return;
        }
        // Each call goes out once here; OkGo 3.x can retry a timed-out call up to its retry count.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) return;
                final Response<T> error = Response.error(c, null, e);
                delivery.post(() -> {
                    callback.onError(error);
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                Response<T> result;
                try {
                    // Every non-2xx status is an error in this stub; OkGo 3.x flags only 404 and
                    // 5xx as network errors and passes other statuses on to convertResponse and
                    // onSuccess.
                    if (!raw.isSuccessful()) {
                        raw.close();
                        result = Response.error(c, raw, new IOException("HTTP " + raw.code() + " " + raw.message()));
                    } else {
                        T body = callback.convertResponse(raw);
                        raw.close();
                        result = Response.success(body, c, raw);
                    }
                } catch (Throwable t) {
                    raw.close();
                    result = Response.error(c, raw, t);
                }
                if (c.isCanceled()) return;
                final Response<T> response = result;
                delivery.post(() -> {
                    if (response.isSuccessful()) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
