/*
 * Runs HTTP GET calls against a server whose address is set once through onAppInit, each call on
 * its own SRSApi worker thread, and reports the outcome through an SRSApiCallback. getStreamList
 * fetches the stream list, hands the raw text on, then parses it. getStreamInfo builds on
 * getStreamList and picks one stream by app and name. Every callback fires on the worker thread,
 * not on the caller's thread.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.srsapi;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SRSApi extends Thread {

    public static String server_ip;
    public static String server_port;


    public static void onAppInit(String ip, String port) {
        SRSApi.server_ip = ip;
        SRSApi.server_port = port;
    }

    public static String getBaseUrl() {
        return "http://" + server_ip + ":" + server_port;
    }

    private OkHttpClient client = new OkHttpClient();
    private Request.Builder requestBuilder = new Request.Builder();
    private Request request;
    private RequestBody requestBody;
    private String url;
    private SRSApiCallback callback;

    /**
     * Private, so instances are created only inside getStreamList. Each instance is a one-shot
     * thread, since Thread.start may run only once per object.
     */
    private SRSApi(String url, SRSApiCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    private void onError(int code, String errMsg) {
        if (callback != null) {
            callback.onError(code, errMsg);
        }
    }

    @Override
    public void run() {

        try {

            request = requestBuilder.url(url).build();
            Response response = client.newCall(request).execute();
            int code = response.code();
            // Only status 200 counts as success. Any other status, such as 404, becomes
            // onError(-1, ...) with the code and the response body in the message.
            if (code == 200) {
                if (callback != null) {
                    callback.onSuccess(response.body().string());

                }
            } else {
                onError(-1, "Http请求返回错误码(" + code + "): " + response.body().string());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Network failures land here, and so does any exception thrown by the callbacks
            // themselves, since they run inside the try. Both are reported as code -2 with the
            // full stack trace.
            onError(-2, "网络请求异常：" + getExceptionStack(e));
        }
    }

    /**
     * Renders the stack trace into a String through a PrintWriter over a StringWriter. The result
     * is the same text that printStackTrace writes to the console.
     */
    public static String getExceptionStack(Exception e) {
        Writer w = new StringWriter();
        PrintWriter pw = new PrintWriter(w);
        e.printStackTrace(pw);
        String errorString = w.toString();
        pw.close();
        try {
            w.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return errorString;
    }

    public static void getStreamList(final SRSApiCallback callback) {
        SRSApi req = new SRSApi(getBaseUrl() + "/api/v1/streams", new SRSApiCallback() {

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }

                // The caller first receives the raw JSON in onSuccess, then either onStreamList or
                // onError(-2) once parsing is checked. A parse failure is therefore reported after
                // an onSuccess has already fired.
                StreamListResponse rsp = StreamListResponse.fromJson(data);
                if (rsp.isParseJsonException()) {
                    if (callback != null) {
                        callback.onError(-2, "解析流列表json数据异常：" + rsp.getExceptionInfo() + "\r\njson: " + rsp.getJson());
                    }
                } else {
                    if (callback != null) {
                        callback.onStreamList(rsp.getStreamList());
                    }
                }
            }
        });

        req.start();
    }

    public static void getStreamInfo(final String APP, final String stream, final SRSApiCallback callback) {
        getStreamList(new SRSApiCallback() {

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onStreamList(ArrayList<StreamListResponse.StreamInfo> streams) {
                // Returns the first entry whose app and name both equal the arguments exactly
                // (case-sensitive), and a null field in an entry never matches. With no match,
                // onStreamInfo(null) reports the miss, so callers must check for null.
                for (int i = 0; i < streams.size(); i++) {
                    StreamListResponse.StreamInfo si = streams.get(i);
                    String app = si.getApp();
                    String name = si.getName();
                    if (app != null && app.equals(APP) && name != null && name.equals(stream)) {
                        if (callback != null) {
                            callback.onStreamInfo(si);
                        }
                        return;
                    }
                }

                if (callback != null) {
                    callback.onStreamInfo(null);
                }
            }
        });
    }

}
