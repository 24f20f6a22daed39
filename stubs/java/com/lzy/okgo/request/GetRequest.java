// Stand-in for OkGo 3.x's GET request (not served by Maven): the params go in the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.Callback;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
        method = "GET";
    }

    @Override
    protected RequestBody generateRequestBody(Callback<T> callback) {
        return null;
    }

    @Override
    protected okhttp3.Request generateRequest(RequestBody body) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("unexpected url: " + url);
        HttpUrl.Builder ub = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                ub.addQueryParameter(e.getKey(), value);
            }
        }
        return newBuilder().url(ub.build()).get().build();
    }
}
