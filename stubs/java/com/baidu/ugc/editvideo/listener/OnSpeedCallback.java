// Stand-in for the Baidu short-video SDK (not served by Maven): told when the user picks a play speed.
package com.baidu.ugc.editvideo.listener;

public interface OnSpeedCallback {
    void setSpeed(float speed);
}
