// Stand-in for ShareSDK's stored authorisation of a platform (ShareSDK is not served by Maven).
// Nothing is ever authorised here, so it stays empty until removeAccount clears it again.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.LinkedHashMap;

public class PlatformDb {

    private final LinkedHashMap<String, String> data = new LinkedHashMap<>();

    public String getUserId() {
        return data.get("userID");
    }

    /** The stored values as a JSON object text. */
    public String exportData() {
        return new JSONObject(data).toString();
    }

    void clear() {
        data.clear();
    }

    boolean isEmpty() {
        return data.isEmpty();
    }
}
