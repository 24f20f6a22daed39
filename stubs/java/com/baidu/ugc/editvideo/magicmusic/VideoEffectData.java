// Stand-in for the Baidu short-video SDK (not served by Maven): the time effects put on a video.
package com.baidu.ugc.editvideo.magicmusic;

import java.util.ArrayList;
import java.util.List;

public class VideoEffectData implements Cloneable {
    /** One effect over [startTime, endTime] ms of the timeline. */
    public static class EffectSegment implements Cloneable {
        public EffectType type;
        public long startTime;
        public long endTime;

        @Override
        public EffectSegment clone() {
            try {
                return (EffectSegment) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public List<EffectSegment> effects = new ArrayList<>();

    /** A copy whose effect list and segments are new objects. */
    @Override
    public Object clone() {
        VideoEffectData copy = new VideoEffectData();
        for (EffectSegment segment : effects) {
            copy.effects.add(segment.clone());
        }
        return copy;
    }
}
