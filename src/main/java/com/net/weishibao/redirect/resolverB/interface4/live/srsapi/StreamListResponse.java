/*
 * Parses the stream list JSON from an SRS server into a code and a list of StreamInfo records.
 * fromJson never throws: any exception while parsing is caught, the flag is set and the stack text
 * is stored. The raw text is kept in every case. Streams parsed before a failure stay in the list.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.srsapi;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * SRS 服务器 /api/v1/streams 的返回：{"code":0,"streams":[{"id","name","vhost","app","clients",
 * "publish":{"active":true}}]}。解析失败时 isParseJsonException() 为 true，原文和异常信息可取回。
 */
public class StreamListResponse {

    private String json;
    private int code;
    private final ArrayList<StreamInfo> streamList = new ArrayList<>();
    private boolean parseJsonException;
    private String exceptionInfo;

    public static StreamListResponse fromJson(String json) {
        StreamListResponse rsp = new StreamListResponse();
        rsp.json = json;
        try {
            JSONObject root = new JSONObject(json);
            // optInt gives 0 when "code" is missing, which looks the same as a reply whose code is
            // 0.
            rsp.code = root.optInt("code");
            // If "streams" is missing or is not an array, the list stays empty and no error is
            // recorded.
            JSONArray streams = root.optJSONArray("streams");
            if (streams != null) {
                for (int i = 0; i < streams.length(); i++) {
                    // getJSONObject throws on an element that is not an object, which ends the
                    // loop but keeps the entries added before it.
                    JSONObject s = streams.getJSONObject(i);
                    StreamInfo info = new StreamInfo();
                    info.id = s.optString("id");
                    info.name = s.optString("name");
                    info.vhost = s.optString("vhost");
                    info.app = s.optString("app");
                    info.clients = s.optInt("clients");
                    JSONObject publish = s.optJSONObject("publish");
                    // A stream without a publish object counts as not active.
                    info.active = publish != null && publish.optBoolean("active");
                    rsp.streamList.add(info);
                }
            }
        } catch (Exception e) {
            rsp.parseJsonException = true;
            rsp.exceptionInfo = SRSApi.getExceptionStack(e);
        }
        return rsp;
    }

    public String getJson() {
        return json;
    }

    public int getCode() {
        return code;
    }

    /**
     * This returns the field itself, so a caller that changes the list changes this response.
     */
    public ArrayList<StreamInfo> getStreamList() {
        return streamList;
    }

    public boolean isParseJsonException() {
        return parseJsonException;
    }

    public String getExceptionInfo() {
        return exceptionInfo;
    }

    /** 一路流 */
    public static class StreamInfo {
        private String id;
        private String name;
        private String vhost;
        private String app;
        private int clients;
        private boolean active;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getVhost() {
            return vhost;
        }

        public String getApp() {
            return app;
        }

        public int getClients() {
            return clients;
        }

        /** 是否正在推流 */
        public boolean isActive() {
            return active;
        }
    }
}
