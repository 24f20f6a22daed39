// Stand-in for OkGo 3.x's request callback (not served by Maven). convertResponse runs on the
// network thread; every other method on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.Request;

public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);

    /** Turns a successful (2xx) raw response into the body handed to onSuccess. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
