// Stand-in for ExoPlayer 2.10/2.11 (the served 2.14/2.19 lack this API): the media structure reported to
// Player.EventListener.onTimelineChanged (this stand-in reports none).
package com.google.android.exoplayer2;

public abstract class Timeline {
}
