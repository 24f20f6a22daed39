// Stand-in for the Baidu short-video SDK (not served by Maven): a transition named name, played from start
// to end (ms of the timeline) over duration ms.
package com.baidu.minivideo.effect.core.vlogedit;

public class MediaTransition implements Cloneable {
    public String name;
    public long start;
    public long end;
    public long duration;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
