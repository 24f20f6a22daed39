// Stand-in for QSVideoPlayer's ijkplayer decoder (the library and its native ijkplayer are not served by
// Maven): there is no ijk decoder here, so this one plays on Android's MediaPlayer like AndroidMedia.
package org.song.videoplayer.media;

public class IjkBaseMedia extends AndroidMedia {

    public IjkBaseMedia(IMediaCallback callback) {
        super(callback);
    }
}
