// Stand-in for OkGo 3.x's POST request (not served by Maven): a url-encoded form body, or a
// multipart form when a file is among the params.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;

import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
        method = "POST";
    }

    @Override
    protected RequestBody generateRequestBody(Callback<T> callback) {
        // Only the multipart body below is wrapped for uploadProgress; OkGo 3.x wraps every
        // request body and also offers upJson, upString and isMultipart, which this stub lacks.
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) {
                    fb.add(e.getKey(), value);
                }
            }
            return fb.build();
        }
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                mb.addFormDataPart(e.getKey(), value);
            }
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> e : params.fileParamsMap.entrySet()) {
            for (HttpParams.FileWrapper fw : e.getValue()) {
                String type = URLConnection.guessContentTypeFromName(fw.fileName);
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                mb.addFormDataPart(e.getKey(), fw.fileName, RequestBody.create(mediaType, fw.file));
            }
        }
        return new ProgressRequestBody<>(mb.build(), url, tag, callback);
    }

    @Override
    protected okhttp3.Request generateRequest(RequestBody body) {
        return newBuilder().url(url).post(body).build();
    }
}
