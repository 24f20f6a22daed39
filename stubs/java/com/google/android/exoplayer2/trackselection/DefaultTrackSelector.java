// Stand-in for ExoPlayer 2.10/2.11 (the served 2.14/2.19 lack this API): the default track selection.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
}
