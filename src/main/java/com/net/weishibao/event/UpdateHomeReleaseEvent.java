/*
 * Carries an int visibility flag, fixed at construction by final.
 */
package com.net.weishibao.event;

//更新发布按钮
public class UpdateHomeReleaseEvent {

    public final int isShow;

    public UpdateHomeReleaseEvent(int isShow) {
        this.isShow = isShow;
    }
}
