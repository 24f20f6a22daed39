// Stand-in for ExoPlayer 2.10/2.11 (the served 2.14/2.19 lack this API): the tracks of a source, reported to
// Player.EventListener.onTracksChanged (this stand-in reports none).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
