// Stand-in for JMessage's message content base (the IM SDK is not served by Maven): the kind, the
// string extras, and a JSON form.
package cn.jpush.im.android.api.content;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.jpush.im.android.api.enums.ContentType;

public abstract class MessageContent {

    private final LinkedHashMap<String, String> stringExtras = new LinkedHashMap<>();

    public abstract ContentType getContentType();

    /** The content's own fields, added to the JSON form. */
    protected abstract void fillJson(JSONObject json) throws JSONException;

    public void setStringExtra(String key, String value) {
        stringExtras.put(key, value);
    }

    public String getStringExtra(String key) {
        return stringExtras.get(key);
    }

    public Map<String, String> getStringExtras() {
        return new HashMap<>(stringExtras);
    }

    /** The content fields plus "extras" (the string extras), as a JSON object text. */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            fillJson(json);
            json.put("extras", new JSONObject(stringExtras));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    @Override
    public String toString() {
        return toJson();
    }
}
