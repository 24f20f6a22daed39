// Stand-in for the PLDroidPlayer SDK (jar SDK, not served by Maven): player info (3 = first frame rendered,
// 701/702 = buffering start/end, as Android's MediaPlayer reports them).
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
