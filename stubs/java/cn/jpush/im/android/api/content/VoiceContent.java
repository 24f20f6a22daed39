// Stand-in for JMessage's voice content (the IM SDK is not served by Maven): a local audio file and
// its length in seconds.
package cn.jpush.im.android.api.content;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.enums.ContentType;

public class VoiceContent extends MessageContent {

    private final File file;
    private final int duration;

    public VoiceContent(File file, int duration) throws FileNotFoundException {
        if (file == null || !file.isFile()) throw new FileNotFoundException(String.valueOf(file));
        this.file = file;
        this.duration = duration;
    }

    public String getLocalPath() {
        return file.getAbsolutePath();
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.voice;
    }

    @Override
    protected void fillJson(JSONObject json) throws JSONException {
        json.put("localPath", file.getAbsolutePath());
        json.put("duration", duration);
    }
}
