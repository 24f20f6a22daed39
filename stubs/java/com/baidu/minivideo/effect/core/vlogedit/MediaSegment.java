// Stand-in for the Baidu short-video SDK (not served by Maven): a piece [start, end] (ms of the timeline)
// of a media track.
package com.baidu.minivideo.effect.core.vlogedit;

public class MediaSegment implements Cloneable {
    public long start;
    public long end;
    /** for effect tracks: the key of the effect in MediaTrackConfig.effectConfigMap */
    public String effectConfigKey;

    @Override
    public MediaSegment clone() {
        try {
            return (MediaSegment) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
