// Stand-in for JMessage's text content (the IM SDK is not served by Maven).
package cn.jpush.im.android.api.content;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.im.android.api.enums.ContentType;

public class TextContent extends MessageContent {

    private final String text;

    public TextContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.text;
    }

    @Override
    protected void fillJson(JSONObject json) throws JSONException {
        json.put("text", text == null ? "" : text);
    }
}
