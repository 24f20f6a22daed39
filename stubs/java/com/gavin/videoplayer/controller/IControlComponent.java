// Stand-in for the player library's control component contract (com.gavin.videoplayer, not served by
// Maven): a view added to a BaseVideoController that follows the player's states and progress.
package com.gavin.videoplayer.controller;

import android.view.View;

public interface IControlComponent {

    /** Called when the component is added; the controller gives access to the player. */
    void attach(BaseVideoController controller);

    View getView();

    /** A VideoView.STATE_* value. */
    void onPlayStateChanged(int playState);

    /** VideoView.PLAYER_NORMAL or VideoView.PLAYER_FULL_SCREEN. */
    default void onPlayerStateChanged(int playerState) {
    }

    /** The controller's controls were shown or hidden (by a tap or by the timeout). */
    default void onVisibilityChanged(boolean visible) {
    }

    default void setProgress(long duration, long position) {
    }
}
