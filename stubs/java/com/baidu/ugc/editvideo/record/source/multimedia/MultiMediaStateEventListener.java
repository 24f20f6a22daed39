// Stand-in for the Baidu short-video SDK (not served by Maven): play events of the edit manager.
package com.baidu.ugc.editvideo.record.source.multimedia;

public interface MultiMediaStateEventListener {
    /** the timeline ended and, looping, starts again */
    void onLoop();

    /** the clip being played changed */
    void onIndexChanged(int oldIndex, int newIndex);

    /** the timeline ended and, not looping, playback stopped */
    void onPlayEnd();

    /** the repeated clip (repeatIndex) ended and playback stopped */
    void onRepeatIndexEnd(int index);

    /** the repeated clip (repeatIndex) ended and starts again */
    void onRepeatIndexLoop(int index);
}
