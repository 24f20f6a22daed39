// Stand-in for the PLDroidPlayer SDK (jar SDK, not served by Maven): playback error; true when handled.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
