// Stand-in for QSVideoPlayer's decoder base class (the library is a source module, not served by Maven).
// A decoder takes a source and a surface and reports through IMediaCallback; the view picks the
// decoder class with setDecodeMedia(Class) and builds it through the (IMediaCallback) constructor.
package org.song.videoplayer.media;

import android.content.Context;
import android.view.Surface;

import java.util.Map;

public abstract class BaseMedia {

    protected final IMediaCallback callback;

    public BaseMedia(IMediaCallback callback) {
        this.callback = callback;
    }

    /** Opens the source; false when it can't even be handed to the decoder. */
    public abstract boolean doPrepare(Context context, String url, Map<String, String> headers);

    public abstract void setSurface(Surface surface);

    public abstract void doPlay();

    public abstract void doPause();

    public abstract void seekTo(int msec);

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract boolean isPlaying();

    public abstract void setLooping(boolean looping);

    public abstract void release();
}
