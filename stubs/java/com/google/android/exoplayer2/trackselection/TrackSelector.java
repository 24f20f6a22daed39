// Stand-in for ExoPlayer 2.10/2.11 (the served 2.14/2.19 lack this API): chooses the tracks a player renders;
// Android's MediaPlayer chooses them itself here.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
