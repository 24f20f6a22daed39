// Stand-in for XPopup (not served by Maven): lifecycle callback of a popup, set through XPopup.Builder.setPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** The content was inflated and onCreate ran (first show only). */
    void onCreated(BasePopupView popupView);

    /** The popup is on screen (after the show animation started and onShow ran). */
    void onShow(BasePopupView popupView);

    /** The popup left the screen (after onDismiss ran). */
    void onDismiss(BasePopupView popupView);
}
