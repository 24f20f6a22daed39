// Stand-in for the PLDroidPlayer SDK (jar SDK, not served by Maven): the playback controller a
// PLVideoTextureView shows (setMediaController); the view hands it a MediaPlayerControl to drive.
package com.pili.pldroid.player;

import android.view.View;

public interface IMediaController {

    interface MediaPlayerControl {
        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long pos);

        boolean isPlaying();

        int getBufferPercentage();
    }

    void setMediaPlayer(MediaPlayerControl player);

    /** The view the controller places itself over. */
    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void show();

    void hide();

    boolean isShowing();
}
