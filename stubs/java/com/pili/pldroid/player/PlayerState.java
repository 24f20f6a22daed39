// Stand-in for the PLDroidPlayer SDK (jar SDK, not served by Maven): the states of a PLVideoTextureView.
package com.pili.pldroid.player;

public enum PlayerState {
    IDLE, PREPARING, PREPARED, PLAYING, BUFFERING, PAUSED, COMPLETED, ERROR
}
