// Stand-in for the Gson copy bundled inside JMessage (the IM SDK is not served by Maven): a thin
// delegate to the served com.google.gson.Gson, which is final and cannot be subclassed.
package cn.jmessage.support.google.gson;

import java.lang.reflect.Type;

public final class Gson {

    private final com.google.gson.Gson delegate = new com.google.gson.Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return delegate.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return delegate.fromJson(json, typeOfT);
    }

    public String toJson(Object src) {
        return delegate.toJson(src);
    }
}
