// Stand-in for ExoPlayer 2.10/2.11 (the served 2.14/2.19 lack this API): the selected tracks, reported to
// Player.EventListener.onTracksChanged (this stand-in reports none).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
