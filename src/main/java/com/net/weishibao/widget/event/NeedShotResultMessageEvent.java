/*
 * Carries one boolean flag, set at construction and changeable through the setter; there is no
 * no-argument constructor.
 */
package com.net.weishibao.widget.event;

public class NeedShotResultMessageEvent {

    private boolean needResult;

    public NeedShotResultMessageEvent(boolean needResult) {
        this.needResult = needResult;
    }

    public boolean isNeedResult() {
        return needResult;
    }

    public void setNeedResult(boolean needResult) {
        this.needResult = needResult;
    }

}
