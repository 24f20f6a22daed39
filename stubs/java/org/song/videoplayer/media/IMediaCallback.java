// Stand-in for QSVideoPlayer's decoder callback (the library is a source module, not served by Maven):
// what a decoder reports back to the video view.
package org.song.videoplayer.media;

public interface IMediaCallback {
    void onPrepared(BaseMedia media);

    void onCompletion(BaseMedia media);

    void onSeekComplete(BaseMedia media);

    void onBufferingUpdate(BaseMedia media, int percent);

    void onInfo(BaseMedia media, int what, int extra);

    void onVideoSizeChanged(BaseMedia media, int width, int height);

    void onError(BaseMedia media, int what, int extra);
}
