// Stand-in for the Baidu short-video SDK (not served by Maven): the play position while playing.
package com.baidu.ugc.editvideo.record.source.multimedia;

public interface MultiMediaTimelineUpdateListener {
    /** currentTimeMs: position on the timeline; totalDurationMs: length of the timeline. */
    void onTimelineUpdate(long currentTimeMs, long totalDurationMs);
}
