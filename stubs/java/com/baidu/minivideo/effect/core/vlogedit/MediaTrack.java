// Stand-in for the Baidu short-video SDK (not served by Maven): a track of an edit: the input track (one
// segment per clip, transitions between them) or an effect track of a template.
package com.baidu.minivideo.effect.core.vlogedit;

import java.util.ArrayList;
import java.util.List;

public class MediaTrack implements Cloneable {
    public static final String TYPE_INPUT = "input";
    public static final String TYPE_EFFECT = "effect";

    public String trackType = TYPE_INPUT;
    public List<MediaSegment> mediaSegments = new ArrayList<>();
    public List<MediaTransition> mediaTransitions = new ArrayList<>();

    /** A deep copy: new segment and transition objects. */
    @Override
    public Object clone() {
        MediaTrack copy = new MediaTrack();
        copy.trackType = trackType;
        if (mediaSegments != null) {
            for (MediaSegment segment : mediaSegments) {
                copy.mediaSegments.add(segment == null ? null : segment.clone());
            }
        }
        if (mediaTransitions != null) {
            for (MediaTransition transition : mediaTransitions) {
                copy.mediaTransitions.add(transition == null ? null : (MediaTransition) transition.clone());
            }
        }
        return copy;
    }
}
