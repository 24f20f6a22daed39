// Stand-in for JMessage's image content (the IM SDK is not served by Maven): a local image file.
package cn.jpush.im.android.api.content;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.enums.ContentType;

/**
 * Wraps an existing local image file, checked when constructed; its JSON fields are the absolute
 * path and the file size in bytes.
 */
public class ImageContent extends MessageContent {

    private final File file;

    public ImageContent(File file) throws FileNotFoundException {
        if (file == null || !file.isFile()) throw new FileNotFoundException(String.valueOf(file));
        this.file = file;
    }

    public String getLocalPath() {
        return file.getAbsolutePath();
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }

    @Override
    protected void fillJson(JSONObject json) throws JSONException {
        json.put("localPath", file.getAbsolutePath());
        json.put("fsize", file.length());
    }
}
