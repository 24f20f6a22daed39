// Stand-in for the Baidu short-video SDK (not served by Maven): one photo or video of an edit.
// start/end are ms of the source; the clip plays (end - start) / speed ms on the timeline.
package com.baidu.ugc.editvideo.data;

public class MultiMediaData implements Cloneable {
    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_VIDEO = 1;

    public String path;
    /** 0 photo, 1 video */
    public int type;
    public int width;
    public int height;
    /** rotation chosen by the user */
    public int angle;
    /** rotation stored in the video file */
    public int rotation;
    public long start;
    public long end;
    public long originalDuration;
    public float mSpeed = 1.0f;
    public boolean addDefaultEffect;

    /** Told when the player speed of this clip changes (the edit manager that plays it). */
    public interface OnPlayerSpeedListener {
        void onPlayerSpeedChanged(MultiMediaData data);
    }

    private transient float mPlayerSpeed = 1.0f;
    private transient OnPlayerSpeedListener mSpeedListener;

    public void setOnPlayerSpeedListener(OnPlayerSpeedListener listener) {
        mSpeedListener = listener;
    }

    public float getCurrentSpeed() {
        return mSpeed > 0 ? mSpeed : 1f;
    }

    /** Applies mSpeed to the player of this clip. */
    /** Returns true when the speed changed and the player's listener took it. */
    public boolean updatePlayerSpeed() {
        if (mPlayerSpeed != getCurrentSpeed()) {
            mPlayerSpeed = getCurrentSpeed();
            if (mSpeedListener != null) {
                mSpeedListener.onPlayerSpeedChanged(this);
                return true;
            }
        }
        return false;
    }

    /** Played length on the timeline, ms. */
    public long getDuration() {
        return (long) (Math.max(0, end - start) / getCurrentSpeed());
    }

    @Override
    public MultiMediaData clone() {
        try {
            return (MultiMediaData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
