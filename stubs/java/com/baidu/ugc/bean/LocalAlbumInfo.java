// Stand-in for the Baidu short-video SDK (not served by Maven): one photo or video of the local album.
// Times are in ms of the source; the played length is divided by the clip's own and the global speed.
package com.baidu.ugc.bean;

public class LocalAlbumInfo extends LocalEntity implements Cloneable {
    /** 0 photo, 1 video. */
    public int mediaType;
    public String path;
    public String uri;
    public long size;
    public int width;
    public int height;
    /** the video height as the album query stores it */
    public int heigth;
    public int angle;
    public long duration;
    /** 0 usable, 1 too short, 2 too long */
    public int durationType;
    public long startTime;
    public long endTime;
    public boolean isSelected;
    public float mSelfSpeed = 1.0f;
    public float mGlobalSpeed = 1.0f;
    private boolean mShowSpeedChanger;

    /** The file of the entry: sets both uri and path. */
    public void setUri(String uri) {
        this.uri = uri;
        this.path = uri;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** The clip's own speed times the global speed (1 when unset). */
    public float getCurrentSpeed() {
        float self = mSelfSpeed > 0 ? mSelfSpeed : 1f;
        float global = mGlobalSpeed > 0 ? mGlobalSpeed : 1f;
        return self * global;
    }

    /** The played length of [startTime, endTime] at the current speed, in ms. */
    public long getDurationWithSpeed() {
        return (long) ((endTime - startTime) / getCurrentSpeed());
    }

    public boolean isShowSpeedChanger() {
        return mShowSpeedChanger;
    }

    public void setShowSpeedChanger(boolean show) {
        mShowSpeedChanger = show;
    }

    @Override
    public LocalAlbumInfo clone() {
        try {
            return (LocalAlbumInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
